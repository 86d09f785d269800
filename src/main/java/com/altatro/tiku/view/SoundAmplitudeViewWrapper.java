/*
 * A compound layout that records voice while showing a live level meter. Tapping the mic asks for
 * the audio-record permission; once it is granted, the mic is hidden, the amplitude meter is
 * shown, the shared VoiceRecorder starts writing to recordPath and the RecordListener gets
 * start(). While recording, each amplitude the recorder reports is pushed to the meter. Tapping
 * the meter runs stopRecording, which stops the recorder, swaps the views back and calls end().
 * Hosts should call setRecordPath and setRecordListener before the user taps.
 */
package com.altatro.tiku.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import actions.ActionCodes;

import app.audio.AudioBinder;

import app.codec.ByteStringDecoder;

import app.media.PermissionRequester;

import app.recorder.Recorder;
import app.recorder.VoiceRecorder;

public class SoundAmplitudeViewWrapper extends RelativeLayout {

    TextView statusText;

    SoundAmplitudeView amplitudeView;

    ImageView micButton;

    RecordListener recordListener;

    /**
     * One recorder serves every session; its isRecording() decides which of micButton and
     * amplitudeView updateViews shows.
     */
    VoiceRecorder recorder = new VoiceRecorder();

    /**
     * Passed unchanged to the recorder on each start and null until setRecordPath is called, so
     * set it before the first tap.
     */
    private String recordPath;

    public SoundAmplitudeViewWrapper(Context context) {
        super(context);
        setupView(context);
    }

    public SoundAmplitudeViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public SoundAmplitudeViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    /**
     * All three constructors share this. Inflating with attachToRoot true makes this layout the
     * parent, so the lookups below find the inflated children before any listener is attached.
     */
    private void setupView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_sound_amplitude, this, true);
        statusText = findViewById(R.id.status_text);
        micButton = findViewById(R.id.mic_button);
        amplitudeView = findViewById(R.id.amplitude_view);
        updateStatusText();
        setupRecordButton();
        setupAmplitudeView();
    }

    private void setupAmplitudeView() {
        amplitudeView.setZOrderOnTop(true);
        // The meter tap is the only stop gesture wired here.
        amplitudeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
    }

    private void setupRecordButton() {
        micButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a recording are ignored. The cast requires the view's context to be
                // an Activity, because the permission request and string lookups below use it.
                if (!recorder.isRecording()) {
                    Activity activity = (Activity) v.getContext();
                    // Start recording only once the audio permission is granted
                    PermissionRequester.create()
                            .setGrantedCallback(strings -> {
                                // Runs only after permission is granted. The views are swapped
                                // first, and updateViews then re-syncs them with the recorder's
                                // real state once startRecording has returned.
                                AudioBinder.setViewVisible(micButton, false);
                                AudioBinder.setViewVisible(amplitudeView, true);
                                statusText.setText(R.string.recording);
                                startRecording();
                                updateViews();
                                if (recordListener != null) {
                                    recordListener.start();
                                }
                            })
                            .setRetryCount(1)
                            .setTitle(activity.getString(com.altatro.dict.R.string.permission_title))
                            .setMessage(activity.getString(R.string.record_permission_message))
                            .requestPermissions(activity, ActionCodes.PermissionLists.AUDIO_RECORD);
                }
            }
        });
    }

    final void startRecording() {
        recorder.startRecording(recordPath, new Recorder.RecorderListener() {
            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }

            @Override
            public void onAmplitudeChange(int db) {
                // Each level the recorder reports goes straight to the meter; the null check
                // covers callbacks arriving when the meter is absent.
                if (amplitudeView != null) {
                    amplitudeView.updateDb(db);
                }
            }

            @Override
            public void onRecordStarted() {

            }

            @Override
            public void onRecordStopped(String url) {

            }
        }, 16);
    }

    final void updateViews() {
        // Returns early if the views have not been assigned by setupView yet.
        if (micButton == null || amplitudeView == null) {
            return;
        }
        AudioBinder.setViewVisible(micButton, !recorder.isRecording());
        AudioBinder.setViewVisible(amplitudeView, recorder.isRecording());
    }

    /**
     * Picks one of two decoded status strings by recording state; it runs only from setupView.
     */
    private void updateStatusText() {
        if (statusText != null) {
            statusText.setText(recorder.isRecording()
                    ? ByteStringDecoder.decode(new byte[]{
            
            }, new byte[]{

            })
                    : ByteStringDecoder.decode(new byte[]{
            
            }, new byte[]{

            }));
        }
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    public void setRecordPath(String url) {
        recordPath = url;
    }

    public void stopRecording() {
        // Does nothing when not recording, so repeated meter taps and outside callers cause no
        // second stop or extra end() callback.
        if (!recorder.isRecording()) {
            return;
        }
        updateViews();
        recorder.stop();
        AudioBinder.setViewVisible(amplitudeView, false);
        AudioBinder.setViewVisible(micButton, true);
        statusText.setText(ByteStringDecoder.decode(new byte[]{

        }, new byte[]{

        }));
        // The listener is notified last, after the recorder has stopped and the idle views are
        // back.
        if (recordListener != null) {
            recordListener.end();
        }
    }

    /**
     * start() fires from the permission callback after recording begins; end() fires from
     * stopRecording.
     */
    public interface RecordListener {
        void start();
        void end();
    }
}
