package com.altatro.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/** Takes the audio focus while word cards play, and gives it back when they stop. */
public class PlaybackUtils {
    private static AudioManager audioManager;
    private static final AudioManager.OnAudioFocusChangeListener LISTENER = focusChange -> {
    };

    public static void startPlayback(Activity activity) {
        audioManager = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(LISTENER, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    public static void stopPlayback() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(LISTENER);
            audioManager = null;
        }
    }
}
