/*
 * Contract for a view that lists words: callers can replace or append WordModel lists, clear them,
 * show one word by text and id, set a DBIndex, change mode, highlight a colored range, and report
 * selection counts.
 */
package app.listeners;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

import app.callbacks.ToolbarFragment;

public interface WordListView {
    ToolbarFragment getPresenter();

    void showWord(String word, int wordId, boolean needClear);

    void setWordModels(ArrayList<AiWriterBuilder.WordModel> words, boolean animate);

    void setIndex(DBIndex index);

    void refresh();

    void setMode(int mode);

    void highlightRange(int start, int end, int color);

    void clearWords();

    void addWordModels(ArrayList<AiWriterBuilder.WordModel> words);

    void updateSelection(int selectedWordCount, int wordCount, int pos, boolean selected);

    void dismiss();

    /**
     * Interface fields are implicitly public static final constants.
     */
    int MODE_DEFAULT = 0;
    int MODE_ALTERNATE = 1;
}
