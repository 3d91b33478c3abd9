/*
 * Plain holder for one chat message's text, read directly by ChatAdapter through its public field.
 */
package models;

/**
 * One chat message; only its text is kept.
 */
public class ChatMessage {
    public String message;

    public ChatMessage(String message) {
        this.message = message;
    }
}
