/*
 * Declares what a reader screen exposes to the rest of the code. This covers font lists and the
 * font menu, search and book state, the level-word popup, highlight words, text selection and its
 * highlight menu, notes, definitions, copying, settings, toolbar, menus, scrolling, speech and
 * messages. Implementations supply every member, because none has a default body. The nested
 * ReaderViewCompat class offers deprecated static entry points that route through ReaderBridge's
 * Compat methods to its defaults. Those defaults call no member of this interface, so the compat
 * calls do not reach an implementation's own font lists or state.
 */
package reader.core;

import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;

import java.util.ArrayList;

/**
 * ReaderBridge supplies the default behaviour for getAdditionalFontList, getCustomFontList,
 * dismissDialog, hideFontMenu and setScrollMode.
 */
public interface ReaderView2 {
    ArrayList<String> getAdditionalFontList();

    ArrayList<FoliateCustomFontSource> getCustomFontList();

    void hideFontMenu();

    boolean isSearchActive();

    void showLevelwordWindow(String levelword);

    void hideLevelwordWindow();

    void dismissDialog();

    void onHighlightWordsLoaded(ArrayList<FoliateLevelWordItem> items);

    void setAutoScroll(boolean enabled);

    void setScrollMode(boolean enabled);

    void stopSpeaking();

    void showTextSelection(String cfi, String text, int[] origin);

    void resetSelection();

    void showNoteEditor();

    void refreshView();

    void hideMenu();

    void showHighlightMenu(String cfi, String color, String text);

    void showDefinition(String definition);

    void copyText(String text);

    void showNoteDialog(int pageX, int pageY, boolean isNew, String cfi, String color, String text);

    void showSettings();

    boolean isBookLoaded();

    boolean isNightMode();

    void setToolbarVisible(boolean visible);

    void closeBook();

    void showMessage(String message);

    /**
     * Each method forwards one hop to a ReaderBridge Compat method, which forwards again to the
     * plain default. So getLevelWords and getCustomFonts return new empty lists, and the other
     * three have no effect.
     */
    final class ReaderViewCompat {
        @Deprecated
        public static ArrayList<String> getLevelWords(ReaderView2 readerView) {
            return ReaderBridge.getLevelWordsCompat(readerView);
        }

        @Deprecated
        public static ArrayList<FoliateCustomFontSource> getCustomFonts(ReaderView2 readerView) {
            return ReaderBridge.getCustomFontsCompat(readerView);
        }

        @Deprecated
        public static void clearHighlights(ReaderView2 readerView) {
            ReaderBridge.clearHighlightsCompat(readerView);
        }

        @Deprecated
        public static void clearNotes(ReaderView2 readerView) {
            ReaderBridge.clearNotesCompat(readerView);
        }

        @Deprecated
        public static void setPageTurnEnabled(ReaderView2 readerView, boolean isEnabled) {
            ReaderBridge.setPageTurnEnabledCompat(readerView, isEnabled);
        }
    }
}
