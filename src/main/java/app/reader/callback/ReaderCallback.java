/*
 * Callback pair that marks the start and end of a search.
 */
package app.reader.callback;

/**
 * ReaderFragment 回调接口
 */
public interface ReaderCallback {

    void onSearchStart();
    void onSearchEnd();
}
