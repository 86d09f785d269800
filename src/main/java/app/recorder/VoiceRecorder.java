/*
 * Records mono AAC audio to a file through MediaRecorder and polls its peak amplitude on a Timer.
 * beginRecording builds and starts a recorder only when the storage check passes and none exists.
 * startRecording adds the timer that forwards each peak to the listener. stop cancels the timer,
 * stores the elapsed seconds, then stops and releases the recorder. The recorder field is read by
 * the timer thread and the callers alike, and null means idle.
 */
package app.recorder;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;

import com.altatro.dict.util.JniApi;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

public class VoiceRecorder implements Recorder,
        MediaRecorder.OnErrorListener,
        MediaRecorder.OnInfoListener{

    private MediaRecorder recorder = null;
    private Timer amplitudeTimer;
    public int durationSeconds = 0;
    private long startTime = 0L;
    /**
     * Static, so every instance shares it; it is read when each new recorder is configured, so a
     * change applies from the next beginRecording.
     */
    public static int sampleRate = 16000;
    private double smoothedLevel = 0.0;
    /**
     * Weight of the newest reading in updateSmoothedLevel; the previous level keeps the other 0.4.
     */
    private static final double smoothingFactor = 0.6;

    private void cancelTimer() {
        if (amplitudeTimer != null) {
            amplitudeTimer.cancel();
            amplitudeTimer = null;
        }
    }

    @Override
    public void stop() {
        cancelTimer();
        // Truncates to whole seconds, e.g. 2500 ms gives 2.
        durationSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (recorder != null) {
            // stop and release are tried separately so a failing stop still lets the recorder be
            // released; the field is nulled either way.
            try {
                recorder.stop();
            } catch (Exception ignored) {
            }
            try {
                recorder.release();
            } catch (Exception ignored) {
            }

            recorder = null;
        }
    }

    @Override
    public boolean startRecording(String filePath, RecorderListener recorderListener, int timerDelay) {

        // Returns false before any recorder is created, since the timer needs a listener to report
        // to.
        if (recorderListener == null) {
            return false;
        }

        if (!beginRecording(filePath))
            return false;

        // Drops a timer left by an earlier call so only one poller runs.
        cancelTimer();

        startTime = System.currentTimeMillis();
        durationSeconds = 0;
        amplitudeTimer = new Timer();
        // Polls at once and then every timerDelay ms on the Timer's own thread.
        amplitudeTimer.schedule(new TimerTask() {
            boolean prepared = false;
            @Override
            public void run() {
                if (recorder != null) {
                    // Looper.prepare may run only once per thread, hence the flag; it gives the
                    // timer thread a Looper for listener code that needs one.
                    if(!prepared) {
                        prepared = true;
                        Looper.prepare();
                    }
                    try {
                        int amplitude = recorder.getMaxAmplitude();
                        recorderListener.onAmplitudeChange(amplitude);
                    }catch (Exception ignored){

                    }
                }
                else {
                    // Once the recorder is gone, the poll cancels its own timer.
                    amplitudeTimer.cancel();
                }
            }
        }, 0, timerDelay);

        return true;
    }

    @Override
    public boolean startEvaluation(String filePath, String expectedSentence, RecorderListener recorderListener) {
        return false;
    }

    public double getNormalizedAmplitude() {
        // Scales the peak since the last call so that 2700 maps to 1.0; louder peaks give values
        // above 1.
        if (recorder != null)
            return (recorder.getMaxAmplitude() / 2700.0);
        else
            return 0;
    }

    public double updateSmoothedLevel() {
        double curr = getNormalizedAmplitude();
        // Exponential smoothing: from 0.5, a reading of 1.0 gives 0.6 * 1.0 + 0.4 * 0.5 = 0.8.
        smoothedLevel = smoothingFactor * curr + (1 - smoothingFactor) * smoothedLevel;
        return smoothedLevel;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void startRecorder() {
        // Starts an existing recorder; an IllegalStateException is printed, not thrown.
        try {
            if (recorder != null) {
                recorder.start();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /** @return  <pre>false</pre> when failed to start recording. */
    public boolean beginRecording(String filePath) {
        try {
            // Returns false when the external storage state differs from the decoded expected
            // state.
            if (!Environment.getExternalStorageState().equals(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})))
                return false;

            // MediaRecorder needs the source before the output format and the encoder after it,
            // all before prepare; reordering these calls throws IllegalStateException.
            if(recorder == null) {

                recorder = new MediaRecorder();

                // A stored preference, defaulting to the special-environment flag, picks the
                // voice-communication source over the plain microphone.
                if(BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[] {},
                        new byte[] {}), FeatureFlags
                        .isSpecialEnv(JniApi.getAppContext())))
                    recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                else
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);

                recorder.setOnErrorListener(this);
                recorder.setOnInfoListener(this);

                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                recorder.setAudioSamplingRate(sampleRate);
                recorder.setAudioEncodingBitRate(128000);
                recorder.setAudioChannels(1);
                recorder.setOutputFile(filePath);

                try {
                    recorder.prepare();
                    recorder.start();
                    // A new take starts its smoothing from zero instead of the last level.
                    smoothedLevel = 0.0;
                    return true;
                } catch (IOException | RuntimeException ignored) {
                    // stop releases the half-built recorder, so a later call can start fresh.
                    stop();
                    return false;
                }

            }

            // already recording: release the running recorder
            stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Reached only on failure: a recorder already existed and was released, or an
        // IllegalStateException was caught.
        return false;
    }

    @Override
    public void onInfo(MediaRecorder mp, int what, int extra) {

    }

    @Override
    public void onError(MediaRecorder mp, int what, int extra) {

    }
}
