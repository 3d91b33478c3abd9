package app.session;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import e7.p0_2;
import h7.b_2$a;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import k6.y_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import t4.g_2;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    final List<String> got = new ArrayList<>();
    final List<Runnable> queued = new ArrayList<>();
    final e7.g_2 cb = new e7.g_2(queued::add, got::add);
    final Deque<g_2> tasks = new ArrayDeque<>(asList(new g_2("tok", null), new g_2(null, new Exception("msg"))));
    int revoked;

    void check(p0_2 cp, y_2<?> src, Object provider, AtomicReference<?> cache) {
        cp.a(new b_2$a(), null);
        cp.b(false, cb);
        assertEquals(asList((String) null), got);
        assertEquals(0, revoked);
        src.b(() -> provider);
        assertSame(provider, cache.get());
        assertEquals(1, revoked);
        cp.b(false, cb);
        cp.b(false, cb);
        assertEquals(asList(null, "tok"), got);
        queued.get(0).run();
        assertEquals(asList(null, "tok", "msg"), got);
        cp.a(new b_2$a(), null);
        assertEquals(2, revoked);
    }

    @Test
    public void credentialProviderNullThenTokenOrFailureAndRevoke() {
        y_2<h6.a_2> src = new y_2<>();
        CredentialProvider cp = new CredentialProvider(src);
        check(cp, src, new h6.a_2() {
            public g_2 a() { return tasks.pop(); }
            public void b() { revoked++; }
        }, cp.cachedToken);
    }

    @Test
    public void secondaryProviderNullThenTokenOrFailureAndRevoke() {
        y_2<j6.a_2> src = new y_2<>();
        SecondaryCredentialProvider cp = new SecondaryCredentialProvider(src);
        check(cp, src, new j6.a_2() {
            public g_2 b() { return tasks.pop(); }
            public void a() { revoked++; }
        }, cp.cachedToken);
    }

    @Test
    public void backgroundStateInterruptsAndResumes() {
        c7.n_2 tracker = new c7.n_2();
        BackgroundStateListener l = new BackgroundStateListener(tracker);
        l.a(true);
        assertEquals(Set.of("app_in_background"), tracker.a);
        l.a(false);
        assertTrue(tracker.a.isEmpty());
    }

    @Test
    public void mainThreadHandlerPostsOnMainLooper() throws Exception {
        MainThreadHandler[] h = new MainThreadHandler[1];
        Thread t = new Thread(() -> h[0] = new MainThreadHandler());
        t.start();
        t.join();
        boolean[] ran = {false};
        h[0].mainHandler.post(() -> ran[0] = true);
        assertFalse(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
