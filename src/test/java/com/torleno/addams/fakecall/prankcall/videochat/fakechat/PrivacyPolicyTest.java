/*
 * Tests Privacy_Policy_Activity. It checks that the policy shows as styled text with parsed
 * markup, and that both the system back press and the back view finish the screen.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {
    @Test
    public void showsStyledPolicyAndBackCloses() {
        Privacy_Policy_Activity a = Robolectric.buildActivity(Privacy_Policy_Activity.class).setup().get();
        Spanned text = (Spanned) ((TextView) a.findViewById(R.id.privacy)).getText();
        assertTrue(text.toString().startsWith("Privacy Policy\n"));
        // No '<' remains, so markup was parsed rather than shown as raw tags.
        assertFalse(text.toString().contains("<"));
        // The first character must carry a span. Indexing [0] throws if there is none, which fails
        // the test.
        StyleSpan bold = text.getSpans(0, 1, StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // A new activity, since the first is already finishing.
        a = Robolectric.buildActivity(Privacy_Policy_Activity.class).setup().get();
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }
}
