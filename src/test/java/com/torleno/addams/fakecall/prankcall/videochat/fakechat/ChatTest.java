/*
 * Robolectric tests for ChatActivity. They cover sending text through the input and send button,
 * the rows the recycler view shows, the screen closing itself after the twelfth message, and both
 * back routes leading to MainActivity.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapters.ChatAdapter;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * A field initializer, so JUnit's new instance per test gives each test its own activity.
     */
    ChatActivity a = Robolectric.buildActivity(ChatActivity.class).setup().get();

    void send(String text) {
        a.messageInput.setText(text);
        a.sendButton.performClick();
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void sentTextsShowAsRows() {
        send("hello");
        send("there");
        // Lets the RecyclerView lay out the new rows before its children are counted.
        idle(0);
        assertEquals("", a.messageInput.getText().toString());
        assertEquals(2, a.recyclerView.getChildCount());
        for (int i = 0; i < 2; i++) {
            ChatAdapter.ViewHolder h = (ChatAdapter.ViewHolder) a.recyclerView.findViewHolderForAdapterPosition(i);
            assertEquals(i == 0 ? "hello" : "there", h.messageText.getText().toString());
        }
    }

    @Test
    public void closesFourSecondsAfterTwelfthMessage() {
        for (int i = 0; i < 11; i++) {
            send("m" + i);
        }
        // Eleven messages and 10 s of fake time do not close the screen.
        idle(10000);
        assertFalse(a.isFinishing());
        send("last");
        // The twelfth message closes it exactly 4000 ms later: open at 3999 ms, finishing at 4000
        // ms.
        idle(3999);
        assertFalse(a.isFinishing());
        idle(1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backAndBackImageOpenMain() {
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                a.onBackPressed();
            } else {
                // A fresh activity is needed because the first one already finished on back.
                a = Robolectric.buildActivity(ChatActivity.class).setup().get();
                a.findViewById(R.id.back).performClick();
            }
            assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
    }
}
