/*
 * Shows a bottom-sheet dialog where the user hears one sentence's audio, records their own reading
 * of it and sees a pronunciation score with the sentence text highlighted. The play button goes
 * through playRemoteSentence and playSentenceAudio into a shared ListenPlayer, and the mode field
 * says whether that player is on the sentence or on the recording. The record button asks for the
 * audio permission and then calls startRecord, while stopRecording ends capture. Results arrive on
 * background callbacks and are posted to the UI thread through showEvalResult into
 * applyEvalResult, which sets score and hasResult so that togglePlayRecording can replay the
 * recording. Dismissing calls releaseResources, which stops recorders and playback and sets
 * released so that late results are ignored.
 */
package com.altatro.dict.remotion;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.daily.media.ListenPlayer;
import com.altatro.daily.media.PlayerStateCallback;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.model.WordLijuVideoPlayInfo;
import com.altatro.dict.ui.widget.NumberDrawable;
import com.altatro.dict.ui.widget.SoundAmplitudeView;
import com.altatro.dict.ui.widget.WaveDrawable;
import com.altatro.dict.ui.widget.dialog.DictBaseBottomDialog;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.codec.BaseCallback;
import app.codec.ByteStringDecoder;

import app.media.PermissionRequester;

import app.recorder.Recorder;
import app.recorder.VoiceEvaluator;
import app.recorder.VoiceRecorder;

import actions.ActionCodes.PermissionLists;

import kotlin.jvm.JvmStatic;

import kotlin.Unit;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemotionSentenceVoiceEvalDialog extends DictBaseBottomDialog implements PlayerStateCallback {
    // Which audio the shared player is playing: the original sentence or the user's recording
    private static final int MODE_ORIGINAL = 0;
    private static final int MODE_RECORDING = 1;

    /**
     * Holder for the static factory; create forwards to it.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Set only when a non-null evaluation result has been applied; until then, tapping the score
     * view does nothing.
     */
    private boolean hasResult;
    /**
     * Read by playSentenceAudio, togglePlayRecording and handleAudioComplete so that one shared
     * player can serve two buttons; a tap pauses only when the player is busy with that button's
     * own audio.
     */
    private int mode;
    @Nullable
    private Function0<Unit> onDismissCallback;
    /**
     * Set on dismiss and cleared again by startRecord; applyEvalResult and eval check it so that
     * results arriving after dismissal do not touch the views.
     */
    private boolean released;
    @NotNull
    private final Activity activity;
    @NotNull
    private final RemotionDataModel.EURemotionSentenceModel eURemotionSentenceModel;
    @NotNull
    private final View contentView;
    @NotNull
    private final TextView originalTextView;
    @NotNull
    private final TextView translationView;
    @NotNull
    private final SoundAmplitudeView amplitudeView;
    @NotNull
    private final View audioContainer;
    @NotNull
    private final View actionContainer;
    @NotNull
    private final ImageView btnPlay;
    @NotNull
    private final ImageView btnRecord;
    @NotNull
    private final ImageView btnStop;
    @NotNull
    private final ImageView scoreView;
    @NotNull
    private final String sentenceText;
    @NotNull
    private final File recordDir;
    /**
     * Fixed once per dialog from the creation time in milliseconds, so every recording made in
     * this dialog overwrites the same file.
     */
    private final String recordPath;
    @NotNull
    private final VoiceEvaluator evaluator;
    @NotNull
    private final VoiceRecorder voiceRecorder;
    @NotNull
    private final ListenPlayer player;
    @NotNull
    private final WaveDrawable waveDrawable;
    /**
     * Evaluation score scaled to 0–100; -1 means no result yet, which makes showScore a no-op.
     */
    private int score;

    private static final void onCloseClick(RemotionSentenceVoiceEvalDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onPlayClick(RemotionSentenceVoiceEvalDialog dialog, View view) {
        dialog.playRemoteSentence();
    }

    private static final void onRecordClick(RemotionSentenceVoiceEvalDialog dialog, View view) {
        dialog.checkPermissionAndRecord();
    }

    private static final void onScoreClick(RemotionSentenceVoiceEvalDialog dialog, View view) {
        dialog.togglePlayRecording();
    }

    private static final void onRecordingAreaClick(RemotionSentenceVoiceEvalDialog dialog, View view) {
        dialog.stopRecording();
    }

    private static final void onDialogDismiss(RemotionSentenceVoiceEvalDialog dialog, DialogInterface dialogInterface) {
        dialog.releaseResources();
        Function0<Unit> callback = dialog.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Keeps the score view's existing image while no score exists. At 40 or below it shows a
     * low-score icon instead of a number. For example, 41 is drawn as a number and 40 gets the
     * icon.
     */
    private final void showScore() {
        if (score < 0) {
            return;
        }
        scoreView.setBackgroundResource(R.drawable.bg_voice_button_active);
        if (score <= 40) {
            scoreView.setImageResource(R.drawable.ic_voice_score_low);
            return;
        }
        // Number size is 20 density-independent pixels converted to pixels; at density 2.0 this is
        // 40.
        int textSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
        scoreView.setImageDrawable(new NumberDrawable(-1, score, textSize));
    }

    @JvmStatic
    @NotNull
    public static final RemotionSentenceVoiceEvalDialog create(@NotNull Activity activity, @NotNull RemotionDataModel.EURemotionSentenceModel model) {
        return Companion.createDialog(activity, model);
    }

    /**
     * Ensures recordDir exists as a directory, replacing a plain file of that name, and then
     * deletes any earlier recording so the new capture starts from nothing.
     */
    private final void cleanTempFiles() {
        if (recordDir.exists()) {
            if (!recordDir.isDirectory()) {
                recordDir.delete();
                recordDir.mkdirs();
            }
        } else {
            recordDir.mkdirs();
        }
        new File(recordPath).delete();
        // Also removes a second file named after recordPath with a decoded suffix appended.
        new File(recordPath + ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .delete();
    }

    /**
     * Recorder and evaluator callbacks are not assumed to run on the main thread, so view updates
     * are posted to it here.
     */
    private final void showEvalResult(VoiceEvaluationResult result) {
        activity.runOnUiThread(() -> applyEvalResult(this, result));
    }

    /**
     * Always hides the stop indicator and leaves recording state when not released, even for a
     * null result. Score and highlighting change only when a nested result exists.
     */
    private static final void applyEvalResult(RemotionSentenceVoiceEvalDialog dialog, VoiceEvaluationResult result) {
        if (!dialog.released) {
            EuUtil.setVisible(dialog.btnStop, false);
            dialog.setRecordingState(false);
            if (result != null) {
                VoiceEvaluationResult.Result evalResult = result.result;
                if (evalResult != null) {
                    dialog.hasResult = true;
                    // A fractional score becomes a whole percentage, truncated; 0.857 gives 85.
                    dialog.score = (int) (evalResult.score * 100);
                    dialog.showScore();
                    SpannableStringBuilder spannableString = VoiceEvaluationResult.getSpannableString(result,
                            EuUtil.getHighlightColors());
                    // Highlighting replaces the plain sentence only when the result can build it;
                    // otherwise the trimmed text set in the constructor remains.
                    if (spannableString != null) {
                        dialog.originalTextView.setText(spannableString);
                    }
                }
            }
        }
    }

    /**
     * True if either capture path is active, since only one of the two is used, depending on
     * VoiceEvaluator.isSupported.
     */
    private final boolean isRecording() {
        return evaluator.recording || voiceRecorder.isRecording();
    }

    /**
     * Runs on the UI thread after playback ends; the recording case restores the score image that
     * togglePlayRecording had replaced with a pause icon.
     */
    private static final void handleAudioComplete(RemotionSentenceVoiceEvalDialog dialog) {
        if (dialog.mode == MODE_ORIGINAL) {
            dialog.resetPlayButton();
            return;
        }
        dialog.showScore();
    }

    /**
     * Ignored while recording. Prefers the URL already cached on the model, so only the first tap
     * goes to the network.
     */
    private final void playRemoteSentence() {
        if (isRecording()) {
            return;
        }
        WordLijuVideoPlayInfo videoInfo = eURemotionSentenceModel.videoInfo;
        String playUrl;
        if (videoInfo != null) {
            playUrl = videoInfo.playUrl();
        } else {
            playUrl = null;
        }
        if (!TextUtils.isEmpty(playUrl)) {
            playSentenceAudio(playUrl);
            return;
        }
        DictApiClient apiClient = DictApiClient.getInstance();
        RemotionDataModel.EURemotionSentenceModel model = eURemotionSentenceModel;
        // The fetched info is stored on the model before its URL is checked, so later taps reuse
        // it. Playback starts only when a URL comes back.
        apiClient.fetchVideo(model.articleId, model.timestamp, model.sentence, model.sentenceHash,
                new BaseCallback<WordLijuVideoPlayInfo>() {
            @Override
            public void onFailure(int errorCode, Exception e) {
                activity.runOnUiThread(() -> EuUtil.showToast(activity, R.string.load_failed));
            }

            @Override
            public void onResult(WordLijuVideoPlayInfo info) {
                eURemotionSentenceModel.videoInfo = info;
                if (info != null) {
                    String url = info.playUrl();
                    if (url != null) {
                        activity.runOnUiThread(() -> playSentenceAudio(url));
                    }
                }
            }
        });
    }

    /**
     * Acts only after a result exists and the recording file is non-empty. A tap while the
     * recording plays pauses it and shows the score again; otherwise any sentence playback is
     * paused and the recording starts with a pause icon.
     */
    private final void togglePlayRecording() {
        if (hasResult) {
            File file = new File(recordPath);
            if (file.exists() && file.length() > 0L) {
                if (player.isPlaying() && mode == MODE_RECORDING) {
                    player.pause();
                    showScore();
                    return;
                }
                pausePlayer();
                mode = MODE_RECORDING;
                player.play(recordPath, false, this);
                scoreView.setImageResource(R.drawable.ic_voice_pause);
            }
        }
    }

    /**
     * Called from the dismiss listener. It stops whichever recorder is active, pauses the shared
     * player and cancels all pending requests on the shared API client.
     */
    private final void releaseResources() {
        released = true;
        if (evaluator.recording) {
            evaluator.stop();
        }
        if (voiceRecorder.isRecording()) {
            voiceRecorder.stop();
        }
        pausePlayer();
        DictApiClient.getInstance().cancelAll();
    }

    /**
     * When bit 1 of mask is set, the given ratio is ignored and half the display height is used.
     */
    public static void showWithHeightRatio$default(RemotionSentenceVoiceEvalDialog dialog, float ratio, int mask, Object obj) {
        dialog.showWithHeightRatio((mask & 1) != 0 ? 0.5F : ratio);
    }

    /**
     * Recording swaps the action buttons for the amplitude area, using INVISIBLE so the buttons
     * keep their space, and resets the meter to 0 before updates arrive.
     */
    private final void setRecordingState(boolean recording) {
        if (recording) {
            actionContainer.setVisibility(View.INVISIBLE);
            audioContainer.setVisibility(View.VISIBLE);
            amplitudeView.updateDb(0);
            amplitudeView.setFactor(2);
            return;
        }
        audioContainer.setVisibility(View.GONE);
        actionContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Stopping first restarts the wave animation from the beginning if it was already running.
     */
    private final void startPlayAnimation() {
        btnPlay.setBackgroundResource(R.drawable.bg_voice_button_active);
        waveDrawable.stop();
        btnPlay.setImageDrawable(waveDrawable);
        waveDrawable.start();
    }

    /**
     * Stops any playback and clears old files before capture so that playback does not overlap the
     * recording and the new file replaces the old one. released is cleared so this session's
     * result will be shown.
     */
    private final void startRecord() {
        pausePlayer();
        resetPlayButton();
        cleanTempFiles();
        released = false;
        setRecordingState(true);
        Recorder.RecorderListener listener = new Recorder.RecorderListener() {
            @Override
            public void onAmplitudeChange(int amplitude) {
                amplitudeView.updateDb(amplitude);
            }

            @Override
            public void onEvalResult(VoiceEvaluationResult result) {
                showEvalResult(result);
            }

            @Override
            public void onRecordStarted() {}

            @Override
            public void onRecordStopped(String path) {}
        };
        // Record through the evaluator when it is available, otherwise record plainly and evaluate afterwards
        if (VoiceEvaluator.isSupported()) {
            // Any capture still running is stopped first so that only one session writes to
            // recordPath.
            if (evaluator.recording) {
                evaluator.stop();
            }
            evaluator.startRecordAndEvaluate(recordPath, sentenceText, listener);
            return;
        }
        if (voiceRecorder.isRecording()) {
            voiceRecorder.stop();
        }
        // Without evaluation support, the audio is only written to recordPath here; stopRecording
        // later sends it to eval.
        voiceRecorder.startRecording(recordPath, listener, 16);
    }

    /**
     * Pauses while the player is preparing as well as while playing, so a sentence still loading
     * cannot start over a new recording.
     */
    private final void pausePlayer() {
        if (!player.isPlaying() && !player.isPreparing()) {
            return;
        }
        player.pause();
    }

    private final void resetPlayButton() {
        waveDrawable.stop();
        btnPlay.setImageResource(R.drawable.ic_voice_play);
        btnPlay.setBackgroundResource(R.drawable.bg_voice_button_normal);
    }

    /**
     * Triggered by tapping the recording area or the record button again. btnStop stays visible
     * until applyEvalResult hides it. On the evaluator path the result comes through the listener
     * once stopped; on the plain path the file is evaluated explicitly.
     */
    private final void stopRecording() {
        if (isRecording()) {
            audioContainer.setVisibility(View.GONE);
            actionContainer.setVisibility(View.VISIBLE);
            EuUtil.setVisible(btnStop, true);
            if (!VoiceEvaluator.isSupported()) {
                if (voiceRecorder.isRecording()) {
                    voiceRecorder.stop();
                }
                eval();
                return;
            }
            if (evaluator.recording) {
                evaluator.stop();
            }
        }
    }

    /**
     * A second tap while the sentence plays acts as pause; otherwise the player switches to the
     * sentence even if it was playing the recording.
     */
    private final void playSentenceAudio(String audioUrl) {
        if (player.isPlaying() && mode == MODE_ORIGINAL) {
            player.pause();
            resetPlayButton();
            return;
        }
        mode = MODE_ORIGINAL;
        player.play(audioUrl, false, this);
        startPlayAnimation();
    }

    /**
     * Tapping record while recording stops instead. Otherwise recording starts only from the
     * granted callback, with one retry allowed.
     */
    private final void checkPermissionAndRecord() {
        if (isRecording()) {
            stopRecording();
            return;
        }
        PermissionRequester requester = PermissionRequester.create().setTitle(getContext().getString(R.string.permission_record_title))
                .setMessage(getContext().getString(R.string.permission_record_message)).setGrantedCallback(list -> onPermissionGranted(this, list)).setRetryCount(1);
        Activity activity = this.activity;
        String[] recordAudioPermissions = PermissionLists.AUDIO_RECORD;
        requester.requestPermissions(activity, Arrays.copyOf(recordAudioPermissions, recordAudioPermissions.length));
    }

    private static final void onPermissionGranted(RemotionSentenceVoiceEvalDialog dialog, List list) {
        dialog.startRecord();
    }

    /**
     * Evaluates the finished file for the plain-recorder path. A missing or unreadable file, or a
     * failure, still reaches showEvalResult with null so the UI leaves recording state.
     */
    private final void eval() {
        if (released) {
            return;
        }
        File file = new File(recordPath);
        if (file.exists() && file.canRead()) {
            evaluator.evaluateWithCallback(1, new Date(), recordPath, sentenceText, new VoiceEvaluator.EvalCallback() {
                @Override
                public void onFailure(int code, String message) {
                    showEvalResult(null);
                }

                @Override
                public void onLoading() {}

                @Override
                public void onResult(VoiceEvaluationResult result) {
                    showEvalResult(result);
                }
            });
            return;
        }
        showEvalResult(null);
    }

    /**
     * Player callbacks are posted to the UI thread before the button states are touched.
     */
    @Override
    public void onAudioComplete() {
        activity.runOnUiThread(() -> handleAudioComplete(this));
    }

    /**
     * Clears the container background and puts a rounded background on the material bottom sheet
     * frame.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        View container = findViewById(R.id.bottom_sheet_container);
        if (container != null) {
            container.setBackground(null);
        }
        View bottomSheet = (FrameLayout) getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundResource(R.drawable.bg_bottom_sheet_round);
        }
    }

    @Override
    public void onError(@Nullable Exception e) {}

    @Override
    public void onScreenOrientationChanged() {}

    @Override
    public void progressChanged(int downloadedSize, int packageSize) {}

    @Nullable
    public final Function0<Unit> getOnDismissCallback() {
        return onDismissCallback;
    }

    public final void setOnDismissCallback(@Nullable Function0<Unit> function0) {
        onDismissCallback = function0;
    }

    /**
     * The sheet view exists only after show, so sizing comes after super.show(). The sheet's
     * height and peek height are both set to the given fraction of the display height, and the
     * sheet is set to expanded (state 3).
     */
    public final void showWithHeightRatio(float ratio) {
        super.show();
        int displayHeight = (int) (EuUtil.getdisplayHeight(activity) * ratio);
        View bottomSheet = (FrameLayout) getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = displayHeight;
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(displayHeight);
        behavior.setState(3);
    }

    /**
     * Private; instances come from create with an already inflated layout. Views are looked up
     * once, and the sentence is turned from HTML into plain trimmed text, with null treated as
     * empty. That text is both displayed and sent for evaluation.
     */
    private RemotionSentenceVoiceEvalDialog(Activity activity, RemotionDataModel.EURemotionSentenceModel eURemotionSentenceModel, View view) {
        super(activity);
        this.activity = activity;
        this.eURemotionSentenceModel = eURemotionSentenceModel;
        this.contentView = view;
        this.originalTextView = (TextView) view.findViewById(R.id.tv_sentence_original);
        this.translationView = (TextView) view.findViewById(R.id.tv_sentence_translation);
        this.amplitudeView = (SoundAmplitudeView) view.findViewById(R.id.sound_amplitude_view);
        this.audioContainer = view.findViewById(R.id.layout_recording);
        this.actionContainer = view.findViewById(R.id.layout_actions);
        this.btnPlay = (ImageView) view.findViewById(R.id.iv_play_original);
        this.btnRecord = (ImageView) view.findViewById(R.id.iv_record);
        this.btnStop = (ImageView) view.findViewById(R.id.iv_stop);
        this.scoreView = (ImageView) view.findViewById(R.id.iv_score);
        String sentence = eURemotionSentenceModel.sentence;
        this.sentenceText = StringsKt.trim(Html.fromHtml(sentence == null ? "" : sentence).toString()).toString();
        this.recordDir = new File(LocalStorage.getTempPath(),
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        this.recordPath = new File(this.recordDir,
                System.currentTimeMillis()
                + ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .getAbsolutePath();
        this.evaluator = new VoiceEvaluator(Boolean.TRUE);
        this.voiceRecorder = new VoiceRecorder();
        this.player = ListenPlayer.getListenPlayer();
        this.waveDrawable = new WaveDrawable(R.drawable.bg_voice_button_active);
        this.mode = MODE_ORIGINAL;
        // Starts at -1 so showScore draws nothing until a result arrives.
        this.score = -1;
        setContentView(view);
        this.originalTextView.setText(this.sentenceText);
        this.translationView.setText(eURemotionSentenceModel.translation);
        View closeView = view.findViewById(R.id.iv_close);
        if (closeView != null) {
            closeView.setOnClickListener(v -> onCloseClick(this, v));
        }
        this.btnPlay.setOnClickListener(v -> onPlayClick(this, v));
        this.btnRecord.setOnClickListener(v -> onRecordClick(this, v));
        this.scoreView.setOnClickListener(v -> onScoreClick(this, v));
        this.audioContainer.setOnClickListener(v -> onRecordingAreaClick(this, v));
        // All cleanup is tied to dismissal, and the external callback runs after resources are
        // released.
        setOnDismissListener(dialogInterface -> onDialogDismiss(this, dialogInterface));
    }

    public static final class Companion {
        @JvmStatic
        @NotNull
        public final RemotionSentenceVoiceEvalDialog createDialog(@NotNull Activity activity, @NotNull RemotionDataModel.EURemotionSentenceModel model) {
            // Inflates without a parent because the view is attached through setContentView in the
            // constructor.
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_remotion_sentence_voice_eval, null);
            return new RemotionSentenceVoiceEvalDialog(activity, model, view);
        }

        private Companion() {
        }
    }
}
