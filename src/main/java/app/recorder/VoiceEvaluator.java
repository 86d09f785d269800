package app.recorder;

import com.altatro.dict.model.VoiceEvaluationResult;

import java.util.Date;

/**
 * Pronunciation scoring: records the user reading a sentence and asks the evaluation engine for a
 * score. The engine (offline library or online service) is not part of this build: recording runs
 * through VoiceRecorder, and every evaluation reports failure to its callback.
 */
public class VoiceEvaluator implements Recorder {
    public static final int CODE_UNAVAILABLE = -1;

    public interface EvalCallback {
        void onLoading();

        void onResult(VoiceEvaluationResult result);

        void onFailure(int code, String message);
    }

    private final boolean offline;
    private final VoiceRecorder recorder = new VoiceRecorder();
    public boolean recording;

    public VoiceEvaluator(boolean offline) {
        this.offline = offline;
    }

    public static boolean isOfflineReady() {
        return false;
    }

    public static boolean isSupported() {
        return false;
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean startRecording(String filePath, RecorderListener recorderListener, int timerDelay) {
        recording = recorder.startRecording(filePath, recorderListener, timerDelay);
        return recording;
    }

    // Records the sentence; with no engine to score it, the result handed to the listener is null.
    @Override
    public boolean startEvaluation(String filePath, String expectedSentence, RecorderListener recorderListener) {
        if (!startRecording(filePath, recorderListener, 100)) {
            return false;
        }
        recorderListener.onEvalResult(null);
        return true;
    }

    public boolean startRecordAndEvaluate(String filePath, String expectedSentence, RecorderListener recorderListener) {
        return startEvaluation(filePath, expectedSentence, recorderListener);
    }

    public void evaluateWithCallback(int type, Date date, String filePath, String text, EvalCallback callback) {
        if (callback != null) {
            callback.onFailure(CODE_UNAVAILABLE, "voice evaluation engine unavailable");
        }
    }

    @Override
    public void stop() {
        recorder.stop();
        recording = false;
    }
}
