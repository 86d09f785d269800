package codec;

/** Preference keys and the broadcast action of the speech settings screen. */
public final class SettingKeys {
    public static final String KEY_SPEECH_ENABLED = "KEY_SPEECH_ENABLED";
    public static final String KEY_AUTO_SPEAK = "KEY_AUTO_SPEAK";
    public static final String KEY_SPEECH_SWITCH = "KEY_SPEECH_SWITCH";
    public static final String ACTION_SPEECH_SETTING_CHANGED = "com.altatro.dict.ACTION_SPEECH_SETTING_CHANGED";

    private SettingKeys() {
    }
}
