/*
 * Wraps a MediaVideoView that shows a word's video or cover with subtitles, and builds the card's
 * playback sequence as an RxJava Observable. createPlayObservable configures the view from the
 * detail's first media item. It returns a concat of steps that run strictly one after another:
 * word audio twice, then explanation audio twice, then an optional video replay. While attached to
 * a window, the card listens to PlaybackNotifier and pauses on any event other than one decoded
 * string. The remaining methods are null-guarded pass-throughs to the video view.
 */
package com.altatro.recite.widget.recite;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteWordLearningDetail;
import com.altatro.recite.model.ReciteWordLearningMedia;
import com.altatro.utils.EuUtil;
import com.altatro.utils.playcontrol.view.MediaVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.playback.PlaybackNotifier;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observable;

public class ReciteVideoCard extends FrameLayout implements PlaybackNotifier.Listener {
    private MediaVideoView videoView;

    public ReciteVideoCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Returns 0 when the view was not found, so callers measuring layout get a neutral value
     * instead of a crash.
     */
    public int getVideoFrameHeight() {
        if (videoView == null) {
            return 0;
        }
        return videoView.getVideoFrameHeight();
    }

    public int getVideoTop() {
        if (videoView == null) {
            return 0;
        }
        return videoView.getTop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with detach below, so the singleton notifier holds this card only
        // while it is attached to a window.
        PlaybackNotifier.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlaybackNotifier.getInstance().removeListener(this);
    }

    @Override
    public void onEvent(String event) {
        if (!DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(event)) {
            pause();
        }
    }

    public void play() {
        if (videoView != null) {
            videoView.getPlayer().restart();
        }
    }

    public Observable<Object> createPlayObservable(Context context, ReciteWordLearningDetail detail) {
        List<Observable<Object>> listObservable = new ArrayList<>();
        // 500 ms pause placed between the playback steps
        Observable<Object> delayObservable = Observable.just(new Object()).delay(500L, TimeUnit.MILLISECONDS);
        // The three preference flags default to true, false and true: play the word, play the
        // explanation, and add the video step.
        boolean playWord = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        boolean playExplain = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        boolean repeatMode = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        // With the defaults and media present, the sequence is word, pause, word, pause, then the
        // video step.
        if (playWord) {
            listObservable.add(detail.getPlayWordObservable());
            listObservable.add(delayObservable);
            listObservable.add(detail.getPlayWordObservable());
            listObservable.add(delayObservable);
        }
        if (playExplain) {
            Observable<Object> playExplain1 = detail.getPlayExplainObservable();
            // A null explanation observable adds nothing, so no pauses are queued for it either.
            if (playExplain1 != null) {
                listObservable.add(playExplain1);
                listObservable.add(delayObservable);
                listObservable.add(playExplain1);
                listObservable.add(delayObservable);
            }
        }

        // Only the first media item is used; with no media the card is hidden and the returned
        // sequence holds only the audio steps.
        if (detail.media != null && detail.media.size() > 0) {
            final ReciteWordLearningMedia media = detail.media.get(0);
            // Media type 4 shows the video view; every other type shows the cover.
            if (media.media_type != 4) {
                videoView.showCover();
            } else {
                videoView.showVideoView();
            }
            boolean isNightMode = EuUtil.isNightMode();
            videoView.setOriginTextColor(ContextCompat.getColor(context, isNightMode ? R.color.recite_video_origin_text_night : R.color.recite_video_origin_text));
            videoView.setTranslationTextColor(ContextCompat.getColor(context, isNightMode ? R.color.recite_video_translation_text_night : R.color.recite_video_translation_text));
            videoView.setOriginTextSize(17);
            videoView.setTranslationTextSize(15);
            videoView.setOriginTxtGravity(Gravity.LEFT);
            videoView.setTranslationTxtGravity(Gravity.LEFT);
            videoView.setHighLightWord(detail.word);
            videoView.setHighLightColor(Color.parseColor(DecoderFacade.decode(new byte[]{}, new byte[]{})));
            videoView.setPlaybackSpeed(300);
            videoView.setVideoSource(media.url, media.timestamp(), false);
            videoView.setSubtitles(media.lrc);
            videoView.setPlayerVolume(2);
            videoView.setAutoHideControls(detail.isVideoMedia());
            videoView.setCoverState(true);
            if (repeatMode) {
                // This step is cold: the view restarts only when concat reaches it after the audio
                // steps, and the step completes when the playback listener reports from equal to
                // to. The whole sequence finishes only once that report arrives.
                listObservable.add(Observable.create(e -> {
                    // Completes once the listener reports both positions equal
                    videoView.setPlaybackListener((from, to) -> {
                        if (from == to) {
                            e.onComplete();
                        }
                    });
                    // Posting defers the restart to the view's message queue, after the listener
                    // above is installed.
                    videoView.post(() -> ReciteVideoCard.this.videoView.getPlayer().restart());
                }));
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        // concat subscribes to each step only after the previous one completes, so nothing plays
        // until the caller subscribes.
        return Observable.concat(listObservable);
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_recite_video_card, this, true);
        videoView = (MediaVideoView) findViewById(com.altatro.R.id.media_video_view);
        // The paddings are converted from dp to pixels for the current screen density.
        videoView.setSubtitlePadding(0, EuUtil.dpToPx(context, 14.0), 0, EuUtil.dpToPx(context, 24.0));
    }

    public boolean isVideoShowing() {
        return videoView != null && videoView.isUserPaused();
    }

    public boolean isPlaying() {
        return videoView != null && videoView.getPlayer().isPlaying();
    }

    public void pause() {
        if (videoView != null) {
            videoView.pauseVideo();
        }
    }

    public void hideControls() {
        if (videoView == null) {
            return;
        }
        videoView.playVideo(false);
    }


    public ReciteVideoCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReciteVideoCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
