package app.ui;

import android.content.Context;
import android.media.AudioManager;

import app.prefs.BaseApplication;

/**
 * Chooses where spoken audio plays: the loudspeaker, or the earpiece when the user has asked for
 * proximity (held-to-ear) reading. Also keeps the two speaker settings of the speech screen.
 */
public class AudioRouteManager {
    private static final String KEY_SPEAKER = "audio_route_earpiece";
    private static final String KEY_AUTO_SPEAKER = "audio_route_auto_speaker";

    private static AudioRouteManager instance;

    private AudioRouteManager() {
    }

    public static synchronized AudioRouteManager getInstance() {
        if (instance == null) {
            instance = new AudioRouteManager();
        }
        return instance;
    }

    public boolean getSpeakerPref() {
        return BaseApplication.preferences.getBoolean(KEY_SPEAKER, false);
    }

    public void setSpeakerPref(boolean enabled) {
        BaseApplication.preferences.edit().putBoolean(KEY_SPEAKER, enabled).apply();
    }

    public boolean getAutoSpeakerPref() {
        return BaseApplication.preferences.getBoolean(KEY_AUTO_SPEAKER, false);
    }

    public void setAutoSpeakerPref(boolean enabled) {
        BaseApplication.preferences.edit().putBoolean(KEY_AUTO_SPEAKER, enabled).apply();
    }

    public void useSpeaker() {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }

    public void useEarpiece() {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    private AudioManager getAudioManager() {
        Context context = BaseApplication.appContext;
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
