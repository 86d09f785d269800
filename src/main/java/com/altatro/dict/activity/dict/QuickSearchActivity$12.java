package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

import app.codec.DictLookup;

class QuickSearchActivity$12 implements DictLookup.SearchListCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1479);
    }

    QuickSearchActivity$12(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSearchComplete(boolean success, String word, ArrayList<ListViewItem> items, int count);

    @Override
    public native void onStartNetworkExecute();

}
