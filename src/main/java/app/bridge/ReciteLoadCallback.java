/*
 * Callback with separate start, finish and data hooks for loading a ReciteDBInfo list.
 */
package app.bridge;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;

public interface ReciteLoadCallback {
    void onLoadStarted();

    void onLoadFinished();

    void onDataLoaded(List<ReciteDBInfo> words);
}
