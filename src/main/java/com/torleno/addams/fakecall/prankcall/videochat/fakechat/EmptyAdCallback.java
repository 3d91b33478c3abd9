/*
 * A no-op i3.b_2 whose a() does nothing; MyApplication passes it to m_2.a.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

public final class EmptyAdCallback implements i3.b_2 {
    @Override
    public final void a() {
    }
}
