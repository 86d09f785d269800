package app.chat.audio;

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
}
