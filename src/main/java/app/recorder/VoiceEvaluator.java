package app.recorder;

import com.altatro.R;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.model.VoiceEvaluationResult;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.util.Date;

import app.codec.BaseCallback;
import strings.StringDecoder;

/**
 * Pronunciation scoring: records the user reading a sentence and asks the evaluation engine for a
 * score. The offline engine is not part of this build: recording runs through VoiceRecorder, and a
 * recording is scored by uploading it through DownloadManager, as WindowLayoutHelper does.
 */
public class VoiceEvaluator implements Recorder {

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
        callback.onLoading();
        DownloadManager.getInstance().uploadFile(JniApi.getAppContext().getString(R.string.eval_domain),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), type, date), text, new File(filePath), false,
                new BaseCallback<VoiceEvaluationResult>() {
                    @Override
                    public void onFailure(int code, Exception e) {
                        callback.onFailure(code, e.getMessage());
                    }

                    @Override
                    public void onResult(VoiceEvaluationResult result) {
                        callback.onResult(result);
                    }
                });
    }

    @Override
    public void stop() {
        recorder.stop();
        recording = false;
    }
}
