/*
 * Switches underlining off rather than on. WelcomeScreen lays one over each link's range.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public final class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
