/*
 * Drives a pronunciation practice panel: it shows a dictionary entry's phonetic lines with play
 * controls, records the user saying the word into a temp file, and draws an overall score and
 * per-phone scores. The recording path is fixed in the constructor by onlineMode. With onlineMode
 * true, VoiceEvaluator records and reports back through RecordCallback. With it false,
 * VoiceRecorder records locally and submitEvaluation uploads the file through DictApi, returning
 * via onEvaluationDone. Both paths end in showResult on the UI thread. pendingTask is shared
 * state: it is non-null while an upload is in flight, which blocks resubmission and turns the
 * record button into a cancel. The take is replayed through the shared ListenPlayer, with this
 * class as its state callback.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.ui.widget.ScoreView;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.codec.DecoderFacade;
import app.codec.DictLookup;
import app.codec.BaseCallback;

import app.recorder.Recorder;
import app.recorder.VoiceEvaluator;
import app.recorder.VoiceRecorder;

import okhttp3.Call;

import androidx.annotation.NonNull;

public class PronunciationView implements PlayerStateCallback {

    /**
     * Used only when onlineMode is false.
     */
    VoiceRecorder recorder = new VoiceRecorder();
    ListenPlayer player = ListenPlayer.getListenPlayer();
    /**
     * Used only when onlineMode is true; startOnlineEvaluation recreates it if it is null.
     */
    VoiceEvaluator onlineEvaluator = new VoiceEvaluator(false);
    /**
     * Set once in the constructor from VoiceEvaluator.isOfflineReady(); selects the recorder used
     * by isRecording, startEvaluation and stopAll, and makes submitEvaluation a no-op when true.
     */
    private boolean onlineMode = false;

    private View rootView;
    private DBIndex currentWord;
    private TextView wordText;
    private TextView firstLabel;
    private TextView secondLabel;
    private ImageView firstPlayButton;
    private ImageView secondPlayButton;
    private View recordButton;
    View loadingView;
    RotateAnimation rotateAnimation;
    private View idlePanel;
    View resultPanel;
    private ViewGroup scorePanel;
    SoundAmplitudeView amplitudeView;
    private TextView amplitudeLabel;
    private View recordPanel;
    private View submitButton;
    private ImageView playerButton;
    /**
     * One file reused for every take: startRecording empties it, and playRecording and
     * submitEvaluation read it.
     */
    private String tempPath;
    /**
     * Upload started by submitEvaluation, or null when idle; onEvaluationDone clears it whether
     * the result is shown or discarded.
     */
    private Call pendingTask;
    /**
     * Values above 0 switch to LayoutUtil's larger text sizes and tighter icon spacing.
     */
    private int displayMode;
    /**
     * When true, showRecordingUi disables the phonetic controls and showIdleControls re-enables
     * them; when false their enabled state is left untouched.
     */
    public boolean buttonsEnabled = false;
    /**
     * Set by bindWord: 0 no phonetic line, 1 both lines, 2 only the first, 3 only the second, 4
     * dictionary language mismatch; the phonetic click listener branches on 3 and 4.
     */
    private int resultMode;
    /**
     * Its tag holds a Boolean telling whether the last press landed on its right half.
     */
    View speakerView;
    private WordScoreListener wordListener;

    /**
     * Receives the first word of each evaluation that has at least one word, before the scores are
     * drawn.
     */
    public interface WordScoreListener {
        void onWordScored(@NonNull VoiceEvaluationResult.Word word);
    }

    public void setWordScoreListener(WordScoreListener listener) {
        wordListener = listener;
    }

    /**
     * Uses display mode 0, the default sizing.
     */
    public PronunciationView(View container) {
        this(container, 0);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Asks whichever recorder onlineMode selected.
     */
    public boolean isRecording() {
        if (onlineMode) {
            return onlineEvaluator.recording;
        }
        return recorder.isRecording();
    }

    /**
     * Finds every child view in the given container, chooses the single or dual phonetic layout,
     * wires the listeners and builds the loading spinner. getRootView returns the
     * pronunciation_root child, not the container passed in.
     */
    public PronunciationView(View rootView, int displayMode) {
        onlineMode = VoiceEvaluator.isOfflineReady();
        this.displayMode = displayMode;
        this.rootView = rootView.findViewById(R.id.pronunciation_root);
        wordText = rootView.findViewById(R.id.word_text);
        firstLabel = rootView.findViewById(R.id.first_phonetic_text);
        secondLabel = rootView.findViewById(R.id.second_phonetic_text);
        firstPlayButton = rootView.findViewById(R.id.first_play_button);
        secondPlayButton = rootView.findViewById(R.id.second_play_button);
        TextView enPronunApLabel = rootView.findViewById(R.id.pronunciation_type_label);
        EuSpinner enPronunApEuSpinner = rootView.findViewById(R.id.pronunciation_type_spinner);

        // Without the debug web flag, firstLabel and firstPlayButton are rebound to the
        // single-line views. The dual-line views are made INVISIBLE, so they keep their space, but
        // they still get the click listener below.
        if (!DictLookup.debugWebEnabled) {
            firstLabel = rootView.findViewById(R.id.single_phonetic_text);
            firstPlayButton = rootView.findViewById(R.id.single_play_button);
            rootView.findViewById(R.id.first_phonetic_text).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.first_play_button).setVisibility(View.INVISIBLE);
            secondLabel.setVisibility(View.INVISIBLE);
            secondPlayButton.setVisibility(View.INVISIBLE);
        } else {
            String[] pronunBrTypeTitle = new String[]{
                    this.rootView.getContext().getString(R.string.first_pronunciation_type),
                    this.rootView.getContext().getString(R.string.second_pronunciation_type)};

            float maxwith = 0;
            // Text size in sp: with displayMode above 0 and a positive secondaryOffset, it is that
            // offset capped at 21 (an offset of 25 gives 21); otherwise it is 14.
            int size = displayMode > 0 && LayoutUtil.secondaryOffset > 0 ? Math.min(LayoutUtil.secondaryOffset, 21) : 14;
            TextPaint paint = new TextPaint();
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                    this.rootView.getResources().getDisplayMetrics()));

            for (int i = 0; i < pronunBrTypeTitle.length; i++) {
                maxwith = Math.max(maxwith, paint.measureText(pronunBrTypeTitle[i]));
            }

            enPronunApLabel.setVisibility(View.VISIBLE);
            enPronunApEuSpinner.setVisibility(View.VISIBLE);
            // Spinner for the two pronunciation types; it stores "true" or "false" under a
            // preference key and defaults to "false".
            enPronunApEuSpinner.titleList(pronunBrTypeTitle)
                    .valueList(new String[]{String.valueOf(true), String.valueOf(false)})
                    .defaultValue(String.valueOf(false))
                    .spKey(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    .valueType(3)
                    .setDefaultTextSize(size)
                    .build();
        }
        // Shared by the phonetic labels, the play buttons and the root view. It builds a play URL
        // from a decoded prefix plus the word and hands it to DictReader. A click on the root view
        // matches no branch and does nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.first_play_button ||
                        viewId == R.id.first_phonetic_text ||
                        viewId == R.id.single_play_button ||
                        viewId == R.id.single_phonetic_text) {
                    // In mode 3 the only line is the second one, but it is shown on the first-line
                    // controls, so it is read with its own prefix. Mode 4 reads the bare word.
                    if (resultMode == 3) {
                        String playUrl = DecoderFacade.decode(new byte[]{}, new byte[]{})
                                + currentWord.word;
                        DictReader.getInstance2().tryRead(playUrl);
                        return;
                    } else if (resultMode == 4) {
                        DictReader.getInstance2().tryRead(currentWord.word);
                        return;
                    }
                    // Otherwise the prefix depends on the speakerView tag set by its touch
                    // listener; a missing tag counts as false.
                    String playUrl = speakerView.getTag() != null && (boolean) speakerView.getTag() ?
                            DecoderFacade.decode(new byte[]{}, new byte[]{}) + currentWord.word :
                            DecoderFacade.decode(new byte[]{}, new byte[]{}) + currentWord.word;
                    DictReader.getInstance2().tryRead(playUrl);
                } else if (viewId == R.id.second_play_button || viewId == R.id.second_phonetic_text) {
                    String playUrl = DecoderFacade.decode(new byte[]{}, new byte[]{}) + currentWord.word;
                    DictReader.getInstance2().tryRead(playUrl);
                }
            }
        };
        secondPlayButton.setOnClickListener(listener);
        firstPlayButton.setOnClickListener(listener);
        firstLabel.setOnClickListener(listener);
        secondLabel.setOnClickListener(listener);
        speakerView = rootView.findViewById(R.id.speaker_view);
        // The empty click listener makes the view clickable, so it consumes the gesture whose
        // ACTION_DOWN the touch listener below inspects.
        speakerView.setOnClickListener(v -> {
        });
        speakerView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The width is halved with integer division: on a 200 px view, a press at x=150
                // compares against 100 and stores true. Returning false lets normal click handling
                // go on.
                speakerView.setTag(event.getX() > speakerView.getWidth() / 2);
            }
            return false;
        });
        rootView.findViewById(R.id.pronunciation_root).setOnClickListener(listener);

        if (onlineMode) {
            // The file sits under LocalStorage's temp directory, with a decoded name chosen by
            // recording path.
            tempPath = LocalStorage.getTempPath() + DecoderFacade.decode(new byte[]{}, new byte[]{});
        } else {
            tempPath = LocalStorage.getTempPath() + DecoderFacade.decode(new byte[]{}, new byte[]{});
        }

        recordButton = this.rootView.findViewById(R.id.record_button);
        loadingView = this.rootView.findViewById(R.id.loading_view);
        // Makes a full turn around the view's centre every second and repeats until
        // clearAnimation; loadingView runs it while an evaluation is pending.
        rotateAnimation = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        idlePanel = this.rootView.findViewById(R.id.idle_panel);
        resultPanel = this.rootView.findViewById(R.id.result_panel);
        scorePanel = this.rootView.findViewById(R.id.score_panel);
        amplitudeView = this.rootView.findViewById(R.id.amplitude_view);
        amplitudeLabel = this.rootView.findViewById(R.id.amplitude_label);
        // Places the amplitude surface above the window, so the meter is drawn over the
        // surrounding layout.
        amplitudeView.setZOrderOnTop(true);
        recordPanel = this.rootView.findViewById(R.id.record_panel);
        submitButton = this.rootView.findViewById(R.id.submit_button);
        playerButton = this.rootView.findViewById(R.id.player_button);

        // The casts differ because the play buttons sit in a LinearLayout in the dual layout and
        // in a RelativeLayout in the single one; a wrong cast would throw ClassCastException.
        if (displayMode > 0) {
            TextView tv4 = recordPanel.findViewById(R.id.record_panel_first_text);
            TextView tv5 = recordPanel.findViewById(R.id.record_panel_second_text);
            LayoutUtil.applyPrimaryTextSize(3, 28, wordText);
            LayoutUtil.applySecondaryTextSize(-3, 25, amplitudeLabel, tv4, tv5);
            LayoutUtil.applySecondaryTextSize(0, 21, enPronunApLabel);
            LayoutUtil.applyPrimaryTextSize(-3, 25, firstLabel, secondLabel);
            firstPlayButton.setPadding(0, 0, 0, 0);
            secondPlayButton.setPadding(0, 0, 0, 0);
            if (DictLookup.debugWebEnabled) {
                LinearLayout.LayoutParams firstPlayBttonParam = (LinearLayout.LayoutParams) firstPlayButton.getLayoutParams();
                LinearLayout.LayoutParams secondPlayButtonParam = (LinearLayout.LayoutParams) secondPlayButton.getLayoutParams();
                firstPlayBttonParam.setMarginEnd(EuUtil.dpToPx(6.0));
                secondPlayButtonParam.setMarginEnd(EuUtil.dpToPx(6.0));
                firstPlayButton.setLayoutParams(firstPlayBttonParam);
                secondPlayButton.setLayoutParams(secondPlayButtonParam);
                LayoutUtil.sizeIconToText(secondPlayButton, secondLabel, 14.0F, 18.0F);
            } else {
                RelativeLayout.LayoutParams firstPlayButtonParam = (RelativeLayout.LayoutParams) firstPlayButton.getLayoutParams();
                firstPlayButtonParam.setMarginEnd(EuUtil.dpToPx(6.0));
                firstPlayButton.setLayoutParams(firstPlayButtonParam);
            }
            LayoutUtil.sizeIconToText(firstPlayButton, firstLabel, 14.0F, 18.0F);
        }
        // Setting the surface view to GONE destroys its surface, so the idle controls also come
        // back after every hideAmplitude, not only when the view is detached.
        amplitudeView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                showIdleControls();
            }
        });

        // The record button doubles as cancel while an upload is pending. Tapping the amplitude
        // meter ends the take and submits it. submit_button starts a new take, and player_button
        // toggles replay.
        View.OnClickListener speakerUiClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickedId = v.getId();
                if (clickedId == R.id.record_button) {
                    if (pendingTask != null) {
                        // After cancel(), onEvaluationDone sees isCanceled() and drops the late
                        // result.
                        pendingTask.cancel();
                        stopAll();
                    } else {
                        startEvaluation();
                    }
                } else if (clickedId == R.id.submit_button) {
                    startEvaluation();
                } else if (clickedId == R.id.amplitude_view) {
                    stopAll();
                    submitEvaluation();
                } else if (clickedId == R.id.player_button) {
                    togglePlayback();
                }
            }
        };
        recordButton.setOnClickListener(speakerUiClickListener);
        amplitudeView.setOnClickListener(speakerUiClickListener);
        submitButton.setOnClickListener(speakerUiClickListener);
        playerButton.setOnClickListener(speakerUiClickListener);
    }

    /**
     * The callback may run off the UI thread, so the work is posted. A null result on failure
     * still reaches showResult, which shows the failure toast and resets. pendingTask is cleared
     * in every case so that a new submission is allowed.
     */
    private void onEvaluationDone(VoiceEvaluationResult result) {
        loadingView.post(new Runnable() {
            @Override
            public void run() {
                loadingView.clearAnimation();
                loadingView.setVisibility(View.GONE);
                if (pendingTask == null || !pendingTask.isCanceled()) {
                    showResult(result);
                }
                pendingTask = null;
            }
        });
    }

    /**
     * Both views are hidden on the next pass of the UI loop rather than at once.
     */
    private void hideAmplitude() {
        amplitudeView.post(new Runnable() {
            @Override
            public void run() {
                amplitudeView.setVisibility(View.GONE);
                amplitudeLabel.setVisibility(View.GONE);
            }
        });
    }

    private void togglePlayback() {
        if (player.isPlaying()) {
            stopAll();
        } else {
            playRecording();
        }
    }

    /**
     * The record button stays hidden while recordPanel is visible, matching showResult, which
     * swaps it for the result controls. The second pair is re-enabled only when it is showing.
     */
    private void showIdleControls() {
        idlePanel.setVisibility(View.VISIBLE);
        if (recordPanel.getVisibility() != View.VISIBLE) {
            recordButton.setVisibility(View.VISIBLE);
        }
        if (buttonsEnabled) {
            firstPlayButton.setEnabled(true);
            firstLabel.setEnabled(true);
            if (secondPlayButton.getVisibility() == View.VISIBLE) {
                secondPlayButton.setEnabled(true);
                secondLabel.setEnabled(true);
            }
        }
    }

    /**
     * Needs at least one word; otherwise it toasts and resets. Row 0 of scorePanel is the overall
     * score and rows 1 onward are phone rows. Phone rows are inflated as needed, all hidden, then
     * refilled in order from the phones of every word.
     */
    final void showResult(VoiceEvaluationResult result) {
        if (result == null || result.result == null ||
                result.result.words == null || result.result.words.length == 0) {
            ToastHelper.showToast(JniApi.getAppContext(),
                    JniApi.getAppContext().getString(R.string.evaluation_failed),
                    Toast.LENGTH_SHORT);
            resetView();
            return;
        }
        if (wordListener != null) {
            wordListener.onWordScored(result.result.words[0]);
        }
        resultPanel.setVisibility(View.VISIBLE);
        recordPanel.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);
        int panelChildCount = scorePanel.getChildCount();

        List<VoiceEvaluationResult.Phone> allPhones = new ArrayList<>();
        float totalScore = 0f;
        for (int i = 0; i < result.result.words.length; i++) {
            VoiceEvaluationResult.Word word = result.result.words[i];
            totalScore += word.score;
            if (word.phones != null) {
                allPhones.addAll(Arrays.asList(word.phones));
                // Inflate enough score rows for this word's phones
                if (word.phones.length > panelChildCount - 1) {
                    int missingScoreRows = word.phones.length - panelChildCount + 1;
                    for (int j = 0; j < missingScoreRows; j++) {
                        LayoutInflater.from(scorePanel.getContext()).inflate(R.layout.item_phone_score, scorePanel, true);
                        panelChildCount++;
                    }
                }
                // panelChildCount now counts the overall row plus the rows not yet claimed.
                // Example: starting from 1 child, a 3-phone word inflates 3 rows (4 in total) and
                // leaves 1. A following 2-phone word then inflates 2 more, giving 6 children for 5
                // phones.
                int scoredChildCount = panelChildCount - word.phones.length;
                panelChildCount = scoredChildCount;
            }
        }
        // Plain mean of the word scores, taken as fractions; 0.756 is displayed as (int) 75.6 =
        // 75.
        float averageScore = totalScore / result.result.words.length;
        int scoreRowsToHide = scorePanel.getChildCount();
        // Rows left over from a longer earlier result would otherwise stay visible.
        for (int i = 1; i < scoreRowsToHide; i++) {
            scorePanel.getChildAt(i).setVisibility(View.GONE);
        }
        Resources scoreResources = scorePanel.getContext().getResources();
        int highScoreColor = scoreResources.getColor(R.color.score_high);
        int mediumScoreColor = scoreResources.getColor(R.color.score_medium);
        int lowScoreColor = scoreResources.getColor(R.color.score_low);

        ViewGroup overallRow = (ViewGroup) scorePanel.getChildAt(0);
        ScoreView overallScoreView = overallRow.findViewById(R.id.score_view);
        TextView overallScoreText = overallRow.findViewById(R.id.score_text);
        // Colour bands, also used for phones: below 0.3 is low, below 0.6 is medium, anything else
        // is high; 0.45 is medium.
        int overallColor = averageScore < 0.3f ? lowScoreColor : averageScore < 0.6 ? mediumScoreColor : highScoreColor;
        overallScoreText.setText(String.valueOf((int) (averageScore * 100)));
        overallScoreView.setScorePercent(averageScore);
        overallScoreView.startScoreAnimation();
        overallScoreView.setForegroundColor(overallColor);
        for (int i = 0; i < allPhones.size(); i++) {
            ViewGroup phoneRow = (ViewGroup) scorePanel.getChildAt(i + 1);
            phoneRow.setVisibility(View.VISIBLE);
            // Rows are read by position: child 0 must be the ScoreView and child 1 the label.
            ScoreView phoneScoreView = (ScoreView) phoneRow.getChildAt(0);
            TextView phoneLabel = (TextView) phoneRow.getChildAt(1);
            final float phoneScore = allPhones.get(i).score;
            if (phoneScore < 0.3f) {
                phoneScoreView.setForegroundColor(lowScoreColor);
            } else if (phoneScore < 0.6) {
                phoneScoreView.setForegroundColor(mediumScoreColor);
            } else {
                phoneScoreView.setForegroundColor(highScoreColor);
            }
            phoneLabel.setText(allPhones.get(i).phone);
            phoneScoreView.setScorePercent(phoneScore);
            phoneScoreView.startScoreAnimation();
        }
        if (displayMode > 0) {
            // Rescales the score texts, including rows inflated just now.
            LayoutUtil.scaleSecondaryViewText(scorePanel, -3, 12, 25);
        }
    }

    /**
     * Always reports success. Amplitude, stop and result events arrive through RecordCallback,
     * which shows the result itself.
     */
    private boolean startOnlineEvaluation() {
        if (onlineEvaluator == null) {
            onlineEvaluator = new VoiceEvaluator(false);
        }
        onlineEvaluator.startEvaluation(tempPath, currentWord.word, new RecordCallback(this));
        return true;
    }

    /**
     * Stops any running take and empties the temp file by deleting and recreating it, then records
     * into it while feeding the meter. Returns what the recorder reports, or false with a toast if
     * the file can't be recreated.
     */
    private boolean startRecording() {
        boolean result;
        final long startTime = System.currentTimeMillis();
        if (recorder.isRecording()) {
            recorder.stop();
        }
        File tempPathFile = new File(tempPath);
        if (tempPathFile.exists()) {
            tempPathFile.delete();
            try {
                tempPathFile.createNewFile();
            } catch (Exception e) {
                e.getStackTrace();
                ToastHelper.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(R.string.record_failed), Toast.LENGTH_SHORT);
                return false;
            }
        }
        result = recorder.startRecording(tempPath, new Recorder.RecorderListener() {
            // Set once the time limit fires, so later callbacks neither redraw nor submit a second
            // time.
            boolean stopped = false;

            @Override
            public void onRecordStarted() {

            }

            @Override
            public void onRecordStopped(String outputPath) {

            }

            @Override
            public void onAmplitudeChange(int db) {
                if (stopped) {
                    return;
                }
                long now = System.currentTimeMillis();
                // Truncated to whole seconds, so the value first exceeds 60 once 61000 ms have
                // passed.
                long duration = (now - startTime) / 1000;
                // Stop and submit automatically after 60 seconds of recording
                if (duration > 60) {
                    stopped = true;
                    // Posted to the meter so that stopAll and submitEvaluation run on the UI
                    // thread.
                    amplitudeView.post(new Runnable() {
                        @Override
                        public void run() {
                            stopAll();
                            submitEvaluation();
                        }
                    });
                } else {
                    amplitudeView.updateDb(db);
                }
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {

            }
        }, 16);
        return result;
    }

    /**
     * Plays the last take only if nothing is playing and the file exists, yet the button switches
     * to the pause look either way; onAudioComplete and onError switch it back.
     */
    public void playRecording() {
        if (!player.isPlaying()) {
            File file = new File(tempPath);
            if (file.exists()) {
                player.play(tempPath, false, this);
            }
        }
        playerButton.setBackgroundResource(R.drawable.player_playing_background);
        playerButton.setImageResource(R.drawable.ic_player_pause);
    }

    public void startEvaluation() {
        // Playback is stopped before a new take starts, so the two don't overlap.
        pausePlayback();
        if (onlineMode == false) {
            if (!startRecording()) {
                ToastHelper.showToast(JniApi.getAppContext(),
                        JniApi.getAppContext().getString(R.string.record_failed),
                        Toast.LENGTH_SHORT);
                return;
            }
        } else {
            if (!startOnlineEvaluation()) {
                ToastHelper.showToast(JniApi.getAppContext(),
                        JniApi.getAppContext().getString(R.string.record_failed),
                        Toast.LENGTH_SHORT);
                return;
            }
        }
        // Reached only when the chosen path started; a failure leaves the idle UI as it was.
        showRecordingUi();
    }

    public void pausePlayback() {
        if (player.isPlaying()) {
            player.pause();
        }
        playerButton.setBackgroundResource(R.drawable.player_idle_background);
        playerButton.setImageResource(R.drawable.ic_player_play);
    }

    /**
     * In online mode with no evaluator it returns before touching the UI. Otherwise it always
     * restores the idle controls and hides the meter, even if nothing was recording.
     */
    public void stopAll() {
        if (onlineMode) {
            if (onlineEvaluator == null) {
                return;
            }
            onlineEvaluator.stop();
        } else if (recorder.isRecording()) {
            recorder.stop();
        }
        showIdleControls();
        hideAmplitude();
    }

    /**
     * Resets the panel when a different entry is bound. Two phonetic lines are only considered
     * when the decoded language tag equals dict_language; otherwise mode 4 shows the line from
     * getPhoneticLine(false) or a placeholder.
     */
    public void bindWord(Context context, DBIndex item) {
        if (currentWord != null && currentWord != item) {
            resetView();
        }
        currentWord = item;
        wordText.setText(item.word);
        resultMode = 0;
        secondLabel.setVisibility(View.GONE);
        firstLabel.setVisibility(View.GONE);
        firstPlayButton.setVisibility(View.GONE);
        secondPlayButton.setVisibility(View.GONE);
        if (DecoderFacade.decode(new byte[]{}, new byte[]{})
                .equals(context.getString(R.string.dict_language))) {
            final String httpPhonetic = context.getString(R.string.first_phonetic_prefix);
            final String httpFPhonetic = context.getString(R.string.second_phonetic_prefix);
            String pronun = DictLookup.getPhoneticLine(currentWord, true);
            String fpronun = DictLookup.getPhoneticLine(currentWord, false);
            // With both lines empty, resultMode stays 0 and all phonetic controls stay hidden.
            if (TextUtils.isEmpty(pronun) && TextUtils.isEmpty(fpronun)) {
                //none
            } else {
                if (TextUtils.isEmpty(pronun) || TextUtils.isEmpty(fpronun)) {
                    if (!TextUtils.isEmpty(pronun)) {
                        resultMode = 2;
                        // HostCheck decides whether the line is replaced by the type title or
                        // shown as prefix, space, line.
                        if (HostCheck.isSingleLineType(pronun)) {
                            pronun = context.getString(R.string.first_pronunciation_type);
                        } else {
                            pronun = httpPhonetic + " " + pronun;
                        }
                    } else {
                        resultMode = 3;
                        if (HostCheck.isSingleLineType(fpronun)) {
                            fpronun = context.getString(R.string.second_pronunciation_type);
                        } else {
                            fpronun = httpFPhonetic + " " + fpronun;
                        }
                    }
                    firstLabel.setVisibility(View.VISIBLE);
                    firstPlayButton.setVisibility(View.VISIBLE);
                } else {
                    resultMode = 1;
                    if (HostCheck.isSingleLineType(pronun)) {
                        pronun = context.getString(R.string.first_pronunciation_type);
                    } else {
                        pronun = httpPhonetic + " " + pronun;
                    }
                    if (HostCheck.isSingleLineType(fpronun)) {
                        fpronun = context.getString(R.string.second_pronunciation_type);
                    } else {
                        fpronun = httpFPhonetic + " " + fpronun;
                    }

                    firstLabel.setVisibility(View.VISIBLE);
                    secondLabel.setVisibility(View.VISIBLE);
                    firstPlayButton.setVisibility(View.VISIBLE);
                    secondPlayButton.setVisibility(View.VISIBLE);
                }
            }
            // In mode 3 the second line goes into the first label, since only the first-line
            // controls are visible.
            firstLabel.setText(resultMode == 3 ? fpronun : pronun);
            secondLabel.setText(fpronun);
        } else {
            resultMode = 4;
            firstLabel.setVisibility(View.VISIBLE);
            firstPlayButton.setVisibility(View.VISIBLE);
            String pronunc = DictLookup.getPhoneticLine(currentWord, false);
            if (TextUtils.isEmpty(pronunc)) {
                pronunc = context.getString(R.string.phonetic_placeholder);
            }
            firstLabel.setText(pronunc);
        }
        currentWord = item;
    }

    /**
     * Does nothing while an upload is pending or in online mode. It uploads the temp file only if
     * that file exists and is readable, with an id made from decoded parts, the dictionary
     * language and the word. The spinner runs until onEvaluationDone stops it.
     */
    public void submitEvaluation() {
        if (pendingTask != null) {
            return;
        }
        if (onlineMode) {
            return;
        }
        File attachment = new File(tempPath);
        if (attachment.exists() && attachment.canRead()) {
            final String dictLanguage = rootView.getResources().getString(R.string.dict_language);
            String evalId = DecoderFacade.decode(new byte[]{}, new byte[]{})
                    + dictLanguage + DecoderFacade.decode(new byte[]{}, new byte[]{}) + currentWord.word;
            pendingTask = DictApi.getInstance().evaluateVoice(
                    dictLanguage,
                    evalId,
                    currentWord.word, attachment, false, new BaseCallback<VoiceEvaluationResult>() {
                        @Override
                        public void onFailure(int errorCode, Exception e) {
                            onEvaluationDone(null);
                        }

                        @Override
                        public void onResult(VoiceEvaluationResult result) {
                            onEvaluationDone(result);
                        }
                    });
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startAnimation(rotateAnimation);
            ToastHelper.showToast(JniApi.getAppContext(),
                    JniApi.getAppContext().getString(R.string.evaluation_submitted),
                    Toast.LENGTH_SHORT);
        }
    }

    /**
     * Brings back the initial layout: recording stopped, scores and spinner hidden, record button
     * shown. pendingTask is left as it is.
     */
    public void resetView() {
        stopAll();
        loadingView.clearAnimation();
        resultPanel.setVisibility(View.GONE);
        recordPanel.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        recordButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every panel but the meter. The phonetic controls are disabled only when buttonsEnabled
     * is set.
     */
    public void showRecordingUi() {
        idlePanel.setVisibility(View.GONE);
        resultPanel.setVisibility(View.GONE);
        recordPanel.setVisibility(View.GONE);
        amplitudeView.setVisibility(View.VISIBLE);
        amplitudeLabel.setVisibility(View.VISIBLE);
        if (buttonsEnabled) {
            firstPlayButton.setEnabled(false);
            firstLabel.setEnabled(false);
            if (secondPlayButton.getVisibility() == View.VISIBLE) {
                secondPlayButton.setEnabled(false);
                secondLabel.setEnabled(false);
            }
        }
    }

    @Override
    public void progressChanged(int max, int progress) {
        // Any progress report from the player resets the button to the play look.
        playerButton.setBackgroundResource(R.drawable.player_idle_background);
        playerButton.setImageResource(R.drawable.ic_player_play);
    }

    @Override
    public void onAudioComplete() {
        // End of playback and player errors both restore the play button through pausePlayback.
        pausePlayback();
    }

    @Override
    public void onError(Exception e) {
        pausePlayback();
    }
}
