package app.recorder;

import com.altatro.dict.model.VoiceEvaluationResult;

public interface Recorder {

    public interface RecorderListener{

        void onAmplitudeChange(int amplitude);

        void onEvalResult(VoiceEvaluationResult result);

        void onRecordStarted();

        void onRecordStopped(String filePath);

    }

    /**
     * @return  false if failed to start recording
     */
    public boolean startRecording(String filePath, RecorderListener recorderListener, int timerDelay);

    /**
     * @return  false if failed to start recording.
     */
    public boolean startEvaluation(String filePath, String expectedSentence, RecorderListener recorderListener);

    public void stop();
}
