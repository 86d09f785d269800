/*
 * ExoPlayer listener tied to one activity. It overrides only playback state changes and player
 * errors, both natively, and leaves every other Player.Listener callback at its default.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class AITranscribeEditActivity$3 implements Player.Listener {
    final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1107);
    }

    AITranscribeEditActivity$3(AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPlaybackStateChanged(int state);

    @Override
    public native void onPlayerError(PlaybackException error);
}
