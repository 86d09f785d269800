package text.result;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.TextRecognition;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions.Builder;

/**
 * Provides TextRecognizer instances.
 */
public class TextRecognizerProvider {

    /**
     * Creates an empty private constructor for the TextRecognizerProvider class.
     */
    private TextRecognizerProvider() {
    }

    /**
     * Gets a TextRecognizer instance using the given options.
     * @param options  a TextRecognizerOptions instance to use when
     *                 getting a TextRecognizer instance.
     * @return  a TextRecognizer instance based on the given options.
     */
    @NonNull
    public static TextRecognizer getRecognizer(@NonNull TextRecognizerOptions options){
        // Hands ML Kit's recognizer, made with the options' executor, to a TextResult adapter; this
        // class holds no state and cannot be instantiated.
        Builder builder = new Builder();
        if (options.getExecutor() != null) {
            builder.setExecutor(options.getExecutor());
        }
        return new MlKitTextRecognizer(TextRecognition.getClient(builder.build()));
    }

    /** Gets a TextRecognizer for ML Kit's own options (e.g. TextRecognizerOptions.DEFAULT_OPTIONS). */
    @NonNull
    public static TextRecognizer getRecognizer(@NonNull com.google.mlkit.vision.text.TextRecognizerOptionsInterface options) {
        return new MlKitTextRecognizer(TextRecognition.getClient(options));
    }

}
