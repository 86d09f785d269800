package com.altatro.dict;

public class Constants {
    public static Object ACTION_TTS_DONE;
    public static Object SETTINGS_CHANGED_ACTION;
    public static String SPEECH_ENGINE_LIST_KEY;
    public static String SPEECH_RATE_KEY;
    public static String SPEED_PREF_KEY;
}
