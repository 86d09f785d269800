package com.altatro.utils.record;

import android.media.MediaRecorder;

import java.io.IOException;

/** Records the microphone to a file and reports the current loudness. */
public class AudioRecorder {
    private MediaRecorder recorder;

    public void start(String file) {
        stop();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }
    }

    /** The loudest level since the last call, 0 when not recording. */
    public int getAmplitude() {
        try {
            return recorder != null ? recorder.getMaxAmplitude() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
