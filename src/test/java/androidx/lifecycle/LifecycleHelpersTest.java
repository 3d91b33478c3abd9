/*
 * Robolectric tests for the helper classes: name resolution in resolveCall, appending and
 * escaping, Base64 and the null checks, checkFrameHeader with its block sizes, key-template
 * lookup, closeFinally, the clock, dispatch order in ServiceLifecycleDispatcher and the view-model
 * initializer. call() runs resolveCall against a context holding a function cat and a plain value
 * x. flac() builds a header buffer from ints, appends its checksum, and passes only if the check
 * succeeds and consumes every byte.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import h4.*;
import java.io.Closeable;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.*;
import m4.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleHelpersTest {
    static n_2 call(String name, n_2... args) {
        Map<String, n_2> m = new HashMap<>();
        // cat joins the g() text of its first two arguments, so "a" and 1 give "a1".
        m.put("cat", new h_2("cat", v -> new n_2(v.get(0).g() + v.get(1).g())));
        m.put("x", new n_2(5));
        return TextAndCheckHelpers.resolveCall(new j_2(m), new r_2(name), new b4_2(), new ArrayList<>(Arrays.asList(args)));
    }

    // v: marker, crc xor, then the bytes after the marker; the CRC-8 byte is appended
    static boolean flac(ii2 info, int expected, gi2 holder, int... v) {
        byte[] b = new byte[v.length + 1];
        // The marker is split into two bytes, high byte first.
        b[0] = (byte) (v[0] >> 8);
        b[1] = (byte) v[0];
        for (int i = 2; i < v.length; i++) b[i] = (byte) v[i];
        int crc = 0;
        for (int i = 0; i < v.length; i++) crc = g9.k[crc ^ b[i] & 0xff];
        // v[1] is XORed into the checksum: 0 keeps it correct and any other value corrupts it.
        b[v.length] = (byte) (crc ^ v[1]);
        v8_2 data = new v8_2(b);
        // data.b equal to the buffer length proves the check read exactly every byte, checksum
        // included.
        return FrameAndKeyHelpers.checkFrameHeader(data, info, expected, holder) && data.b == b.length;
    }

    @Test
    public void callResolvesContextFunctionsAndHasOwnProperty() {
        assertEquals("a1", call("cat", new n_2("a"), new n_2(1)).g());
        assertSame(n_2.j, call("hasOwnProperty", new n_2("x")));
        assertSame(n_2.k, call("hasOwnProperty", new n_2("y")));
        assertThrows(IllegalArgumentException.class, () -> call("hasOwnProperty"));
        assertEquals("x is not a function", assertThrows(IllegalArgumentException.class, () -> call("x")).getMessage());
        assertEquals("Object has no function zz", assertThrows(IllegalArgumentException.class, () -> call("zz")).getMessage());
    }

    @Test
    public void appendAndEscape() throws IOException {
        StringBuilder sb = new StringBuilder();
        TextAndCheckHelpers.appendElement(sb, 'c', null);
        TextAndCheckHelpers.appendElement(sb, 12, null);
        TextAndCheckHelpers.appendElement(sb, "s", null);
        TextAndCheckHelpers.appendElement(sb, null, null);
        TextAndCheckHelpers.appendElement(sb, 7, v -> "<" + v + ">");
        assertEquals("c12snull<7>", sb.toString());
        byte[] in = {'"', '\'', '\\', 7, 8, 9, 10, 11, 12, 13, 0, 1, (byte) 200, (byte) 255, 127, 'a', '~', ' '};
        assertEquals("\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\r\\000\\001\\310\\377\\177a~ ", TextAndCheckHelpers.escapeBytes(new d72(in)));
    }

    @Test
    public void base64AndNullChecks() {
        assertArrayEquals("hi?".getBytes(), TextAndCheckHelpers.decodeBase64("aGk/", false));
        assertArrayEquals("hi?".getBytes(), TextAndCheckHelpers.decodeBase64("aGk_", true));
        assertEquals(0, TextAndCheckHelpers.decodeBase64("", false).length);
        assertEquals("Unable to decode !!!!", assertThrows(IllegalArgumentException.class, () -> TextAndCheckHelpers.decodeBase64("!!!!", false)).getMessage());
        assertTrue(TextAndCheckHelpers.equal(null, null) && TextAndCheckHelpers.equal("a", new String("a")));
        assertFalse(TextAndCheckHelpers.equal(null, "a") || TextAndCheckHelpers.equal("a", null) || TextAndCheckHelpers.equal("a", "b"));
        TextAndCheckHelpers.checkNotNullFromProvides("x");
        assertThrows(NullPointerException.class, () -> TextAndCheckHelpers.checkNotNullFromProvides(null));
        TextAndCheckHelpers.checkBuilderRequirement("x", String.class);
        assertEquals("java.lang.String must be set", assertThrows(IllegalStateException.class, () -> TextAndCheckHelpers.checkBuilderRequirement(null, String.class)).getMessage());
    }

    @Test
    public void flacHeaderAcceptsValidAndRejectsEachWrongPart() {
        ii2 info = new ii2(4096, 44100, 9, 2, 4);
        gi2 h = new gi2();
        // 0xC9 gives block-size key 12 (4096) and rate key 9, and 0x18 gives channel key 1 and
        // bits key 4. Marker 0xFFF8 has its low bit clear, so the number 3 is multiplied by 4096.
        assertTrue(flac(info, 0xFFF8, h, 0xFFF8, 0, 0xC9, 0x18, 3));
        assertEquals(3 * 4096, h.a);
        // Marker 0xFFF9 leaves the number unscaled, and 0xC2 0x80 reads as 128. Key 7 then reads
        // 0x0FFF + 1 = 4096, and rate key 14 reads 0x113A = 4410, which times 10 is 44100.
        assertTrue(flac(info, 0xFFF9, h, 0xFFF9, 0, 0x7E, 0x80, 0xC2, 0x80, 0x0F, 0xFF, 0x11, 0x3A));
        assertEquals(128, h.a);
        // Key 6 reads 0xFF + 1 = 256 and rate key 12 reads 48, so 48000 must be the metadata rate.
        assertTrue(flac(new ii2(4096, 48000, 9, 2, 4), 0xFFF9, h, 0xFFF9, 0, 0x6C, 0x18, 5, 0xFF, 48));
        assertEquals(5, h.a);
        // Each row breaks one part, in this order: marker, channel key, channel key above 10, bits
        // key, bit 0, the number, block-size key 0, block size 8192 over 4096, rate key 8, 44 kHz,
        // 0xAC45 Hz, rate key 15, checksum.
        int[][] bad = {
            {0xFFF9, 0, 0xC9, 0x18, 3}, {0xFFF8, 0, 0xC9, 0x28, 3}, {0xFFF8, 0, 0xC9, 0xB8, 3},
            {0xFFF8, 0, 0xC9, 0x16, 3}, {0xFFF8, 0, 0xC9, 0x19, 3}, {0xFFF8, 0, 0xC9, 0x18, 0x80},
            {0xFFF8, 0, 0x09, 0x18, 3}, {0xFFF8, 0, 0xD9, 0x18, 3}, {0xFFF8, 0, 0xC8, 0x18, 3},
            {0xFFF8, 0, 0xCC, 0x18, 3, 44}, {0xFFF8, 0, 0xCD, 0x18, 3, 0xAC, 0x45},
            {0xFFF8, 0, 0xCF, 0x18, 3}, {0xFFF8, 1, 0xC9, 0x18, 3}};
        for (int[] v : bad) assertFalse(Arrays.toString(v), flac(info, 0xFFF8, new gi2(), v));
    }

    @Test
    public void blockSizesForEachKey() {
        int[] want = {-1, 192, 576, 1152, 2304, 4608, 2, 259, 256, 512, 1024, 2048, 4096, 8192, 16384, 32768};
        // Each key gets a fresh buffer {1, 2}, so key 6 gives 1 + 1 = 2 and key 7 gives 0x0102 + 1
        // = 259.
        for (int k = 0; k < 16; k++) assertEquals(want[k], FrameAndKeyHelpers.readFrameBlockSize(k, new v8_2(new byte[] {1, 2})));
    }

    @Test
    public void keyTemplateCloseAndClock() throws Exception {
        bz1 t = new bz1("AES");
        // Registers the template directly in the shared tz1.g map that getKeyTemplate reads.
        tz1.g.put("AES", t);
        assertSame(t, FrameAndKeyHelpers.getKeyTemplate("AES"));
        assertThrows(GeneralSecurityException.class, () -> FrameAndKeyHelpers.getKeyTemplate("nope"));
        boolean[] closed = {false};
        FrameAndKeyHelpers.closeFinally(() -> closed[0] = true, null);
        FrameAndKeyHelpers.closeFinally(null, null);
        assertTrue(closed[0]);
        Closeable bad = () -> { throw new IOException("close"); };
        Exception cause = new Exception();
        // With a pending exception, the close failure is added as suppressed and nothing is
        // thrown.
        FrameAndKeyHelpers.closeFinally(bad, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        // Without a pending exception, the IOException escapes unchecked.
        assertThrows(IOException.class, () -> FrameAndKeyHelpers.closeFinally(bad, null));
        long before = System.currentTimeMillis(), now = FrameAndKeyHelpers.n.a();
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }

    @Test
    public void dispatchesEventsInOrderPendingFirst() {
        LifecycleOwner owner = () -> null;
        ServiceLifecycleDispatcher d = new ServiceLifecycleDispatcher(owner);
        d.postDispatchRunnable(Event.ON_CREATE);
        d.postDispatchRunnable(Event.ON_START);
        // Posting ON_START ran the pending ON_CREATE first, while ON_START itself still waits in
        // the queue.
        assertEquals(State.CREATED, d.registry.getCurrentState());
        State[] seen = new State[1];
        // Queued at the back, so it records the state after every front-posted event.
        new Handler(Looper.getMainLooper()).post(() -> seen[0] = d.registry.getCurrentState());
        d.postDispatchRunnable(Event.ON_RESUME);
        // Posting ON_RESUME flushed ON_START; ON_RESUME now sits at the front and runs before the
        // recording task.
        assertEquals(State.STARTED, d.registry.getCurrentState());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.RESUMED, seen[0]);
    }

    @Test
    public void initializerCreatesNewViewModelEachCall() {
        // Any CreationExtras works, since invoke only null-checks it.
        Object a = SavedStateHandlesVMInitializer.INSTANCE.invoke(new MutableCreationExtras());
        assertTrue(a instanceof SavedStateHandlesVM);
        assertNotSame(a, SavedStateHandlesVMInitializer.INSTANCE.invoke(new MutableCreationExtras()));
    }
}
