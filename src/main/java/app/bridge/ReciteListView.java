/*
 * View contract for a recitation book list. It covers loading, content, empty and error states,
 * plus several shapes of book data: flat lists, maps grouped by string key, and a recent list.
 */
package app.bridge;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

public interface ReciteListView {
    void hideLoading();
    void onLoading();
    void showContent();
    void showEmpty();
    void showError();
    void refresh();

    void showBooks(List<ReciteDBInfo> books);
    void showGroupedBooks(Map<String, List<ReciteDBInfo>> grouped);
    void showMixedGroups(Map<String, List<Object>> byVocabularyId);
    void showSharedGroups(Map<String, List<ReciteDBInfo>> shared);
    void showRecentBooks(List<ReciteDBInfo> recent);

    /**
     * Codes for showStatus: 0x11, 0x12 and 0x13 are 17, 18 and 19 in decimal.
     */
    int STATE_LOADING = 0x11;
    int STATE_EMPTY = 0x12;
    int STATE_ERROR = 0x13;

    void showStatus(int state);
}
