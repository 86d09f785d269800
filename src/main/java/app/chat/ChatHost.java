package app.chat;

/** What hosts an AI chat page (a screen or a dialog) and is handed to it. */
public interface ChatHost {
}
