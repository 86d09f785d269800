/*
 * Relays VoiceEvaluator events to a PronunciationView by reaching into its package-private fields.
 * When recording stops, the spinner starts unless scores are already showing. Amplitude updates
 * feed the meter, and the result is posted to the UI thread for showResult.
 */
package app.ui;

import android.view.View;

import com.altatro.dict.model.VoiceEvaluationResult;

import app.media.AppExecutors;
import app.recorder.Recorder;

class RecordCallback implements Recorder.RecorderListener {

    final PronunciationView pronunciationView;

    RecordCallback(final PronunciationView view) {
        this.pronunciationView = view;
    }

    @Override
    public void onRecordStarted() {

    }

    @Override
    public void onRecordStopped(String outputPath) {
        // Visibility and animation changes are posted to the main thread.
        AppExecutors.mainHandler.post(() -> {
            // no result yet, show loading
            if (pronunciationView.resultPanel.getVisibility() != View.VISIBLE) {
                pronunciationView.loadingView.setVisibility(View.VISIBLE);
                pronunciationView.loadingView.startAnimation(pronunciationView.rotateAnimation);
            }
        });
    }

    @Override
    public void onAmplitudeChange(int db) {
        pronunciationView.amplitudeView.updateDb(db);
    }

    @Override
    public void onEvalResult(VoiceEvaluationResult result) {
        // showResult handles a null or empty result itself by toasting and resetting.
        pronunciationView.loadingView.post(
                () -> pronunciationView.showResult(result)
        );
    }
}
