/*
 * Another DictLookup.SearchListCallback bound to a ListFragment2, with the same two callbacks as
 * the other search callbacks in this package.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.codec.DictLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

// 搜索结果监听 - 处理搜索完成回调
class ListFragment2$13 implements DictLookup.SearchListCallback {

    // 当前片段实例，用于回调处理
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(359);
    }

    ListFragment2$13(ListFragment2 host) {
        this.host = host;
    }

    @Override
    public native void onStartNetworkExecute();

    /**
     * The results list arrives together with the query it belongs to, so each outcome can be
     * matched to the search that produced it.
     */
    @Override
    public native void onSearchComplete(boolean success, String query, ArrayList<ListViewItem> results, int searchType);
}
