/*
 * Forwards the text, the start and end indexes of a range, and a LocaleList to
 * TextClassifier.suggestSelection, and returns the resulting TextSelection unchanged, adding no
 * checks of its own.
 */
package app.dordalio;

import android.os.LocaleList;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextSelection;

/**
 * Helper class to call TextClassifier.suggestSelection with a locale list.
 */
public final class TextSelectionHelper {

    /**
     * The indexes and locales reach the classifier as given, and any exception it throws
     * propagates to the caller.
     */
    public static TextSelection suggestSelection(
            TextClassifier textClassifier,
            CharSequence text,
            int startIndex,
            int endIndex,
            LocaleList locales) {
        return textClassifier.suggestSelection(text, startIndex, endIndex, locales);
    }
}
