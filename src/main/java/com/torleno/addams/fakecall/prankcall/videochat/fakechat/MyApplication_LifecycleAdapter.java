/*
 * Lifecycle dispatcher for MyApplication. On an ON_START event it calls onMoveToForeground,
 * skipping the call when the MethodCallsLogger shows it was already made. The ON_ANY pass and
 * every other event do nothing.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication owner;

    public MyApplication_LifecycleAdapter(MyApplication myApplication) {
        this.owner = myApplication;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // MyApplication has no ON_ANY handler, so the onAny pass has nothing to call.
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Invoke the callback only once per logger
                boolean wasCalled = !logger.approveCall("onMoveToForeground", 1);
                if (wasCalled) {
                    return;
                }
            }
            // With no logger the callback runs on every ON_START.
            this.owner.onMoveToForeground();
        }
    }
}
