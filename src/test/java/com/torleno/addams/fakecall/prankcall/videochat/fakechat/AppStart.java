/*
 * A plain main method starts the nested Robolectric test through JUnitCore and exits 0 when it
 * passes or 1 on any failure. Inside the test, the startup provider is set up before the splash
 * activity is built. The test then polls until the splash's start button shows and walks the decor
 * view tree, printing it.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in its host, Robolectric, as Android starts it (MyApplication from the
 * manifest, the startup provider, then the launcher activity), lets the splash run until its Start
 * button shows, and prints each visible view's id and text.
 */
public class AppStart {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Run.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            // Runs the startup initializers before any activity exists, matching the order the
            // device uses.
            Robolectric.setupContentProvider(InitializationProvider.class);
            ProgressScreen_Activity splash = Robolectric.buildActivity(ProgressScreen_Activity.class).setup().get();
            // The bar is driven by a real-time Timer that posts to the main looper.
            for (int i = 0; i < 150 && splash.startButton.getVisibility() != View.VISIBLE; i++) {
                // At most 150 rounds of 100 ms, about 15 s of real time. If the button never
                // shows, the tree is printed anyway and the test does not fail.
                Thread.sleep(100);
                // Runs whatever the Timer posted to the main looper during the sleep.
                shadowOf(Looper.getMainLooper()).idle();
            }
            print(splash.getWindow().getDecorView());
        }

        static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                // A hidden view is skipped together with its whole subtree.
                return;
            }
            // Only app resource ids, whose top byte is 0x7f (for example 0x7f0a0012 >>> 24 ==
            // 0x7f), get an entry name. NO_ID (-1) fails the > 0 check, and framework ids fail the
            // byte check.
            String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) : null;
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
            if (id != null || (text != null && !text.isEmpty())) {
                // Prints the class name, then " #" and the entry name, then the text in quotes,
                // each part only when present.
                System.out.println(view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                        + (text != null ? " \"" + text + "\"" : ""));
            }
            if (view instanceof ViewGroup) {
                // Depth first, in child order, so output follows the layout's nesting.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
