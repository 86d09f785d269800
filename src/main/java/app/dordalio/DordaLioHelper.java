/*
 * Forwards the text, the start and end offsets of a range, and a LocaleList to
 * TextClassifier.classifyText, and returns the resulting TextClassification unchanged, adding no
 * checks of its own.
 */
package app.dordalio;

import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;

/**
 * Helper to call TextClassifier.classifyText with a locale list.
 */
public final class DordaLioHelper {
    /**
     * The offsets and locales reach the classifier as given, and any exception it throws
     * propagates to the caller.
     */
    public static TextClassification classifyText(
            TextClassifier classifier,
            CharSequence text,
            int start,
            int end,
            LocaleList locales) {
        return classifier.classifyText(text, start, end, locales);
    }
}
