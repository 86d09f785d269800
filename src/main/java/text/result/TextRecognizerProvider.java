package text.result;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.text.internal.u2cf;

import components.ComponentRegistry;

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
        // Looks up the registered u2cf component on every call and hands it the options; this
        // class holds no state and cannot be instantiated.
        return ComponentRegistry.getInstance().get(u2cf.class).Ϳ(options);
    }

}
