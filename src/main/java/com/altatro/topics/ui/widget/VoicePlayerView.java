/*
 * A compound view that shows a voice clip's duration and toggles its playback through the shared
 * DownloadManager. Each constructor inflates the layout; initViews, run from onFinishInflate,
 * wires the views and hides the view until show() supplies a URL and duration. A click on the
 * container either stops playback or asks DownloadManager to play the URL with this view as
 * listener. The listener callback onStateChanged maps each PlayState to the spinner, icon and wave
 * animation. playState holds the last reported state and decides which way a click goes.
 */
package com.altatro.topics.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import app.codec.ByteStringDecoder;

import audio.DownloadManager;

public class VoicePlayerView extends RelativeLayout implements View.OnClickListener, DownloadManager.PlaybackListener {

    private View container;

    private ImageView icon;

    private ProgressBar progressBar;

    private AnimationDrawable waveAnimation;

    private TextView durationText;

    /**
     * Null before any playback and after a click stops it; a null or IDLE value makes the next
     * click play, and any other value makes it stop.
     */
    private DownloadManager.PlayState playState;

    private String voiceSourceUrl;

    private void initViews() {
        container = findViewById(R.id.Mg);
        icon = (ImageView) findViewById(R.id.e0);
        progressBar = (ProgressBar) findViewById(R.id.f0);
        // The wave animation is the icon's background; frame 2 is the frame every non-playing
        // state restores.
        waveAnimation = (AnimationDrawable) icon.getBackground();
        waveAnimation.selectDrawable(2);
        durationText = (TextView) findViewById(R.id.Jg);
        container.setOnClickListener(this);
        // Starts hidden until show() gives it a URL.
        hide();
    }

    public VoicePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.ǚ, this);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ǚ, this);
    }

    public VoicePlayerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ǚ, this);
    }

    public String getVoiceSourceUrl() {
        return voiceSourceUrl;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until show has set a non-empty URL.
        if (v.getId() == R.id.Mg && !TextUtils.isEmpty(getVoiceSourceUrl())) {

            if (playState != null && playState != DownloadManager.PlayState.IDLE) {
                //do stop
                DownloadManager.getInstance().stop();
                progressBar.setVisibility(View.GONE);
                icon.setVisibility(View.VISIBLE);
                waveAnimation.stop();
                waveAnimation.selectDrawable(2);
                // The stop branch resets the views directly and clears playState, so the next
                // click starts playback.
                playState = null;
            } else {
                //start play
                DownloadManager.getInstance().play(getVoiceSourceUrl(), true, this);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * setHeight and setWidth resize only the inner container and do nothing if it has no layout
     * params yet.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            params.height = height;
            container.setLayoutParams(params);
            container.requestLayout();
        }
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            params.width = width;
            container.setLayoutParams(params);
            container.requestLayout();
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Stops the shared manager's playback; the icon and animation change only through
     * onStateChanged or a click.
     */
    public void stopPlaying() {
        DownloadManager.getInstance().stop();
    }

    @Override
    public void onStateChanged(DownloadManager.PlayState state) {

        try {
            // The state is stored before the switch so the click handler sees it. PREPARING swaps
            // the icon for the spinner and PLAYING runs the wave; STOPPED, ERROR and IDLE all show
            // the icon with the wave stopped on frame 2.
            playState = state;
            switch (state) {
                case PREPARING:
                    progressBar.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    break;
                case STOPPED:
                    progressBar.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    waveAnimation.stop();
                    waveAnimation.selectDrawable(2);
                    break;
                case PLAYING:
                    progressBar.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    waveAnimation.start();
                    break;
                case ERROR:
                    progressBar.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    waveAnimation.stop();
                    waveAnimation.selectDrawable(2);
                    break;
                case IDLE:
                    progressBar.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    waveAnimation.stop();
                    waveAnimation.selectDrawable(2);
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void show(String url, long duration) {
        // The URL is kept for the click handler; the duration is shown as its decimal digits
        // followed by a fixed decoded suffix, e.g. 12 gives "12" plus that suffix.
        voiceSourceUrl = url;
        durationText.setText(String.valueOf(duration) + ByteStringDecoder.decode(new byte[] {}
        ,new byte[] {}));
        setVisibility(View.VISIBLE);
    }
}
