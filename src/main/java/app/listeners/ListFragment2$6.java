/*
 * Search callback that captures a ListFragment2 and a query string at construction, and implements
 * both DictLookup.SearchListCallback methods.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.codec.DictLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

// 搜索结果处理监听器 - 处理搜索完成回调
class ListFragment2$6 implements DictLookup.SearchListCallback {

    // 当前片段引用
    final ListFragment2 fragment;

    // 当前查询字符串
    final String query;

    static {
        NativeUtil.classes2Ini0(354);
    }

    ListFragment2$6(ListFragment2 fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public native void onStartNetworkExecute();

    /**
     * The query parameter here is separate from the query field, so the query captured at
     * construction can differ from the one reported with the results.
     */
    @Override
    public native void onSearchComplete(boolean success, String query, ArrayList<ListViewItem> results, int type);
}
