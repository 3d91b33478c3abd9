/*
 * Runs a one-sided chat. Each tap on send appends the typed text as a ChatMessage to a static list
 * and refreshes the RecyclerView through a static ChatAdapter. Once the list grows past 11
 * messages, each send also schedules the activity to close 4 seconds later. Back, by button or
 * key, returns to MainActivity and finishes this screen. onStart builds a fresh adapter over the
 * same list and onResume re-attaches it, so messages survive a stop and restart while the activity
 * lives.
 */
package com.torleno.addams.fakecall.prankcall.videochat.fakechat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import adapters.ChatAdapter;

import models.ChatMessage;

import java.util.ArrayList;

public class ChatActivity extends AppCompatActivity {
    public static ChatAdapter chatAdapter;
    public static ArrayList<ChatMessage> chatMessages;
    public EditText messageInput;
    public ImageView sendButton;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChatActivity.this, MainActivity.class));
                finish();
            }
        });

        sendButton = findViewById(R.id.sendFbMessage);
        messageInput = findViewById(R.id.fb_chat_view);
        recyclerView = findViewById(R.id.chatRecyclerView);
        // Each onCreate starts an empty list, so earlier messages are dropped when the screen is
        // created again.
        chatMessages = new ArrayList<ChatMessage>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        chatAdapter = new ChatAdapter(this, chatMessages);
        recyclerView.setAdapter(chatAdapter);

        // Smooth scroll to the first position
        recyclerView.smoothScrollToPosition(0);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sentText = messageInput.getText().toString();
                // The text is added as typed, so an empty field adds an empty message.
                chatMessages.add(new ChatMessage(sentText));
                chatAdapter.notifyDataSetChanged();


                // Scrolls to the newest row: after the third send the size is 3, so position 2.
                recyclerView.scrollToPosition(chatMessages.size() - 1);
                // Example: the 12th send makes size 12 > 11 and posts a finish after 4000 ms; a
                // 13th send within that time posts another one.
                if (chatMessages.size() > 11) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ChatActivity.this.finish();
                        }
                    }, 4000L);
                }
                // The field is cleared only after the text was stored, so the next send starts
                // from an empty field.
                messageInput.setText("");
            }
        });
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(ChatActivity.this, MainActivity.class));
        finish();
    }


    @Override
    public final void onResume() {
        super.onResume();
        recyclerView.setAdapter(chatAdapter);
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onStart() {
        super.onStart();
        chatAdapter = new ChatAdapter(this, chatMessages);
        recyclerView.setAdapter(chatAdapter);
        chatAdapter.notifyDataSetChanged();
    }
}
