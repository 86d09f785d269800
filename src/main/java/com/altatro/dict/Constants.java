package com.altatro.dict;

/**
 * Broadcast actions and preference keys of speech and settings.
 */
public class Constants {
    public static final String ACTION_TTS_DONE = "com.altatro.dict.ACTION_TTS_DONE";
    public static final String SETTINGS_CHANGED_ACTION = "com.altatro.dict.SETTINGS_CHANGED";
    public static final String SPEECH_ENGINE_LIST_KEY = "speech_engine_list";
    public static final String SPEECH_RATE_KEY = "speech_rate";
    public static final String SPEED_PREF_KEY = "speech_speed";
    /** Whether the recite word video player shows the word's video view. */
    public static final boolean ENABLE_WORD_VIDEO = true;
}
