/*
 * Static defaults for ReaderView2 operations. The two list getters return a new empty list on
 * every call, and the clear and page-turn methods do nothing. Each Compat method forwards to its
 * plain counterpart, and ReaderView2.ReaderViewCompat calls the Compat layer, so calls made there
 * end in these defaults. The readerView argument is never read, so null is accepted.
 */
package reader.core;

import com.altatro.epubkit.model.FoliateCustomFontSource;

import java.util.ArrayList;

// Default implementations of the optional ReaderView2 members.
public final class ReaderBridge {
    /**
     * A fresh list per call lets callers modify the result without affecting later calls.
     */
    public static ArrayList<String> getLevelWords(ReaderView2 readerView) {
        return new ArrayList<>();
    }

    public static ArrayList<FoliateCustomFontSource> getCustomFonts(ReaderView2 readerView) {
        return new ArrayList<>();
    }

    public static void clearHighlights(ReaderView2 readerView) {
    }

    public static void clearNotes(ReaderView2 readerView) {
    }

    public static void setPageTurnEnabled(ReaderView2 readerView, boolean enabled) {
    }

    /**
     * Forwards to getLevelWords, so both give the same empty result.
     */
    public static ArrayList<String> getLevelWordsCompat(ReaderView2 readerView) {
        return getLevelWords(readerView);
    }

    public static ArrayList<FoliateCustomFontSource> getCustomFontsCompat(ReaderView2 readerView) {
        return getCustomFonts(readerView);
    }

    public static void clearHighlightsCompat(ReaderView2 readerView) {
        clearHighlights(readerView);
    }

    public static void clearNotesCompat(ReaderView2 readerView) {
        clearNotes(readerView);
    }

    public static void setPageTurnEnabledCompat(ReaderView2 readerView, boolean enabled) {
        setPageTurnEnabled(readerView, enabled);
    }
}
