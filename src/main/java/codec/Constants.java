package codec;

/**
 * Broadcast action and preference key of the look-up screen.
 */
public final class Constants {
    /** Sent in-process after the user picks another speech engine. */
    public static final String ACTION_SPEAK_ENGINE_CHANGED = "com.altatro.dict.ACTION_SPEAK_ENGINE_CHANGED";
    /** Preference: look up the word on the clipboard when the look-up screen opens. */
    public static final String KEY_CLIPBOARD_SEARCH = "clipboard_search";

    private Constants() {
    }
}
