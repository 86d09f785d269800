package com.altatro.daily.media;

/** What a player tells about its sound: progress, the end, or a failure. */
public interface PlayerStateCallback {
    void onAudioComplete();

    void onError(Exception e);

    void progressChanged(int currentPosition, int duration);
}
