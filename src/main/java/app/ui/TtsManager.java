/*
 * Singleton that switches audio output between speakerphone and earpiece through the system
 * AudioManager. It also stores two output preferences in a private SharedPreferences file opened
 * when the class loads.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.altatro.dict.util.JniApi;

import strings.StringDecoder;

import app.prefs.FeatureFlags;

import app.codec.AppConstants;

public class TtsManager {

    private static TtsManager instance;
    private static SharedPreferences prefs = JniApi.getAppContext()
            .getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    /**
     * Starts true, so useSpeaker does nothing until useEarpiece has run; each switch method
     * returns early when output is already in its state.
     */
    volatile boolean speakerOn = true;
    private AudioManager audioManager;

    private TtsManager() {
        audioManager = (AudioManager) JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static TtsManager getInstance() {
        if (null == instance) {
            instance = new TtsManager();
        }
        return instance;
    }

    public void useEarpiece() {
        if (!speakerOn)
            return;
        speakerOn = false;
        audioManager.setSpeakerphoneOn(false);
        // Earpiece output uses communication mode with the speakerphone off; useSpeaker restores
        // normal mode.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public void useSpeaker() {
        if (speakerOn)
            return;
        speakerOn = true;
        audioManager.setSpeakerphoneOn(true);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public boolean getSpeakerPref() {
        return prefs.getBoolean(AppConstants.earpieceDevice, false);
    }

    /**
     * When no value is saved, the default is true only if FeatureFlags.hasFlagStringC reports
     * false for the app context.
     */
    public boolean getAutoSpeakerPref() {
        boolean B = !FeatureFlags.hasFlagStringC(JniApi.getAppContext());
        return prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), B);
    }

    public void setSpeakerPref(boolean userSpeaker) {
        prefs.edit().putBoolean(AppConstants.earpieceDevice, userSpeaker).apply();
    }

    public void setAutoSpeakerPref(boolean userSpeaker) {
        prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), userSpeaker).apply();
    }
}
