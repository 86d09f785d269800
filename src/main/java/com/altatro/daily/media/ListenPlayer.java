/*
 * Keeps one MediaPlayer shared across the app through getListenPlayer, plays one audio URL at a
 * time and reports to a single PlayerStateCallback. The flag isPreparing is true between
 * prepareAsync and onPrepared. The flag prepared is true once a data source was accepted and stays
 * true until completion, an error, pause during preparation or destory resets the player. Each new
 * play stops and resets the current source first, because MediaPlayer accepts setDataSource only
 * when idle. After setProxy supplies a context, play first checks the network.
 */
package com.altatro.daily.media;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.R;

import app.ui.HostCheck;

/**
 * 全局共用的单例音频播放器
 */
public class ListenPlayer {

    private MediaPlayer mPlayer;
    /**
     * Becomes true as soon as setDataSource succeeds, not only after onPrepared, so stop and reset
     * are applied to a source that is still preparing.
     */
    private boolean prepared;
    private boolean isPreparing = false;
    private static ListenPlayer mListenPlayer;
    /**
     * Only one listener is held; each play with a callback replaces the previous one.
     */
    private PlayerStateCallback mCallback;

    public static ListenPlayer getListenPlayer() {
        if (mListenPlayer == null) {
            mListenPlayer = new ListenPlayer();
        }
        return mListenPlayer;
    }

    /**
     * Static and set by setProxy; while it is null, play skips the network check and the toast.
     */
    private static Context mContext;

    private ListenPlayer() {
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // The callback is notified before the player is reset, then reset returns the
                // player to idle so the next setDataSource is accepted.
                if (mCallback != null)
                    mCallback.onAudioComplete();
                if (prepared)
                    mPlayer.stop();
                mPlayer.reset();
                prepared = false;
            }
        });

        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mp.reset();
                prepared = false;
                isPreparing = false;
                // Returning false makes MediaPlayer also call the completion listener, which
                // notifies onAudioComplete and, with prepared now false, only resets again.
                return false;
            }
        });
    }

    private void progressChanged(int currentPosition, int duration) {
        if (mCallback != null)
            mCallback.progressChanged(currentPosition, duration);
    }

    /**
     * Clears the callback so later player events reach no listener. The MediaPlayer is not
     * released, so the singleton stays usable.
     */
    public void destory() {
        if (prepared) {
            mPlayer.stop();
            mPlayer.reset();
        }
        prepared = false;
        mCallback = null;
    }

    public boolean isPlaying() {
        if (mPlayer == null) {
            return false;
        }
        // Buffering counts as playing, so callers see the player as busy before sound starts.
        return mPlayer.isPlaying() || isPreparing;
    }

    public boolean isPreparing() {
        return isPreparing;
    }

    /**
     * A playing source is paused with its position kept, yet onAudioComplete is still reported. A
     * source still preparing is dropped by stop and reset. In any other state nothing happens.
     */
    public void pause() {
        if (prepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            if (mCallback != null) {
                mCallback.onAudioComplete();
            }
        } else if (isPreparing) {
            mPlayer.stop();
            mPlayer.reset();
            isPreparing = false;
            prepared = false;
            if (mCallback != null) {
                mCallback.onAudioComplete();
            }
        }
    }

    public void play(String sourcePath, boolean slow, PlayerStateCallback callback) {
        // An empty path is ignored entirely and the current callback is kept.
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }
        this.mCallback = callback;
        play(sourcePath, slow);
    }

    public void setListenPlayerCallback(PlayerStateCallback callback) {
        mCallback = callback;
    }

    public void setProxy(Application application) {
        this.mContext = application;
    }

    private void play(String sourcePath, final boolean speedDown) {
        if (TextUtils.isEmpty(sourcePath)) {
            mCallback.onAudioComplete();
        }
        if (mContext != null && !HostCheck.isNetworkAvailable(mContext)) {
            mCallback.onAudioComplete();
            Toast.makeText(mContext, R.string.stringNetworkUnavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        if (prepared) {
            mPlayer.stop();
            mPlayer.reset();
        }
        final String path = sourcePath;

        try {
            mPlayer.setDataSource(path);
            isPreparing = true;
            // prepareAsync returns at once; onPrepared clears isPreparing and starts playback,
            // applying 0.6x speed when speedDown is set.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (speedDown) {
                        //降低语速
                        mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(0.6f));
                    }
                    isPreparing = false;
                    mPlayer.start();
                }
            });

            // Set before preparation finishes so a following play, pause or destory stops and
            // resets this source.
            prepared = true;
        } catch (Exception e) {
            // setDataSource or prepareAsync failed; reset returns the player to idle before the
            // error is reported.
            mPlayer.reset();
            prepared = false;
            if (mCallback != null)
                mCallback.onError(e);
        }
    }
}
