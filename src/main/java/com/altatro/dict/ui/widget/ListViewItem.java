package com.altatro.dict.ui.widget;

/**
 * One row of a word list (search results, history, hints): a section header or a word entry.
 */
public interface ListViewItem {
    String getTitle();

    String getOrgWord();

    String getExp();

    int getHistorySearchCount();

    boolean isSection();

    int getType();

    String getDictName();

    String getIdxTag();

    int getRecordType();
}
