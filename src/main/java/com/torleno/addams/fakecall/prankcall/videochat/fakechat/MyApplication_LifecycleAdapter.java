package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import androidx.lifecycle.d_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.p;

import java.util.Map;

/**
 * Forwards lifecycle events to MyApplication; only ON_START does anything.
 */
public class MyApplication_LifecycleAdapter implements d_2 {
    public final MyApplication owner;

    public MyApplication_LifecycleAdapter(MyApplication myApplication) {
        this.owner = myApplication;
    }

    @Override
    public final void a(f_2.b_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // Calls flagged as onAny are ignored, since the owner handles only ON_START.
            return;
        }
        if (event == f_2.b_2.ON_START) {
            if (hasLogger) {
                // Invoke the callback only once per logger
                Integer previous = (Integer) ((Map) logger.o).get("onMoveToForeground");
                int previousMask = previous != null ? previous : 0;
                boolean wasCalled = (previousMask & 1) != 0;
                ((Map) logger.o).put("onMoveToForeground", previousMask | 1);
                if (wasCalled) {
                    return;
                }
            }
            this.owner.onMoveToForeground();
        }
    }
}
