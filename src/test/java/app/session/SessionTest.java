/*
 * Robolectric tests for two credential providers, BackgroundStateListener and MainThreadHandler.
 * check() runs either provider through the same script. A token request made before the deferred
 * provider arrives answers null, and delivery stores the provider in the cache and calls its
 * counting method once. The next two requests yield "tok" and then "msg", and a further a() call
 * counts a second time. tasks supplies the provider's results in order: a success, then a failure.
 */
package app.session;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import e7.p0_2;
import h7.b_2$a;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    final List<String> got = new ArrayList<>();
    final List<Runnable> queued = new ArrayList<>();
    /**
     * got records each delivered value; queued holds runnables handed to the first argument until
     * the test runs them.
     */
    final e7.g_2 cb = new e7.g_2(queued::add, got::add);
    final Deque<Task<String>> tasks = new ArrayDeque<>(asList(Tasks.forResult("tok"), Tasks.forException(new Exception("msg"))));
    /**
     * Counts calls to the provider's non-token method in the anonymous classes below.
     */
    int revoked;

    /** What Firebase hands in: handlers wait until set() delivers the value, later ones run at once. */
    static class Later<T> implements Deferred<T> {
        final List<DeferredHandler<T>> waiting = new ArrayList<>();
        Provider<T> value;

        public void whenAvailable(DeferredHandler<T> handler) {
            if (value != null) handler.handle(value); else waiting.add(handler);
        }

        void set(Provider<T> value) {
            this.value = value;
            waiting.forEach(h -> h.handle(value));
        }
    }

    <T> void check(p0_2 cp, Later<T> src, T provider, AtomicReference<?> cache) {
        cp.a(new b_2$a(), null);
        cp.b(false, cb);
        assertEquals(asList((String) null), got);
        assertEquals(0, revoked);
        // Delivery runs the waiting handler at once, which caches the provider and counts one
        // call.
        src.set(() -> provider);
        assertSame(provider, cache.get());
        assertEquals(1, revoked);
        cp.b(false, cb);
        cp.b(false, cb);
        // The "tok" result arrives only once the main looper runs its posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(null, "tok"), got);
        // The failure's "msg" is delivered only when the queued runnable runs.
        queued.get(0).run();
        assertEquals(asList(null, "tok", "msg"), got);
        // A second a() call counts again.
        cp.a(new b_2$a(), null);
        assertEquals(2, revoked);
    }

    @Test
    public void credentialProviderNullThenTokenOrFailureAndRevoke() {
        Later<h6.a_2> src = new Later<>();
        CredentialProvider cp = new CredentialProvider(src);
        check(cp, src, new h6.a_2() {
            public Task<String> a() { return tasks.pop(); }
            public void b() { revoked++; }
        }, cp.cachedToken);
    }

    @Test
    public void secondaryProviderNullThenTokenOrFailureAndRevoke() {
        Later<j6.a_2> src = new Later<>();
        SecondaryCredentialProvider cp = new SecondaryCredentialProvider(src);
        check(cp, src, new j6.a_2() {
            public Task<String> b() { return tasks.pop(); }
            public void a() { revoked++; }
        }, cp.cachedToken);
    }

    @Test
    public void backgroundStateInterruptsAndResumes() {
        c7.n_2 tracker = new c7.n_2();
        BackgroundStateListener l = new BackgroundStateListener(tracker);
        // true adds app_in_background to tracker.a, and false removes it.
        l.onBackgroundStateChanged(true);
        assertEquals(Set.of("app_in_background"), tracker.a);
        l.onBackgroundStateChanged(false);
        assertTrue(tracker.a.isEmpty());
    }

    @Test
    public void mainThreadHandlerPostsOnMainLooper() throws Exception {
        MainThreadHandler[] h = new MainThreadHandler[1];
        // Built on another thread, yet its handler posts to the main looper, so the task waits
        // until that looper idles.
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
