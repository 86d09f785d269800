package app.chat.audio;

import com.altatro.utils.record.AudioRecorder;

/** The speech recogniser of the AI chat page; it reports its progress and the recognised text to a SpeechListener. */
public class SpeechHelper {
    public interface SpeechListener {
        void Ϳ();

        void Ԩ();

        void ԩ(int value);

        void Ԫ(int value);

        void ԫ(String text);

        void Ԭ();
    }

    private final SpeechListener listener;
    private final AudioRecorder recorder = new AudioRecorder();

    public SpeechHelper(SpeechListener listener) {
        this.listener = listener;
    }

    /** Records the microphone to the file; the listener hears the start. */
    public void start(String file) {
        recorder.start(file);
        listener.Ϳ();
    }

    /** Ends the recording; the listener hears the stop. */
    public void stop() {
        recorder.stop();
        listener.Ԩ();
    }
}
