/*
 * DictLookup.SearchListCallback bound to a ListFragment2. It has a network-start callback and a
 * completion callback that receives a success flag, the query, ListViewItem results and a search
 * type.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.codec.DictLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

class ListFragment2$8 implements DictLookup.SearchListCallback {

    // 当前片段引用
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(351);
    }

    ListFragment2$8(ListFragment2 host) {
        this.host = host;
    }

    @Override
    public native void onStartNetworkExecute();

    @Override
    public native void onSearchComplete(boolean success, String query, ArrayList<ListViewItem> results, int searchType);
}
