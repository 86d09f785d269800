/*
 * Child-click listener for a search result row that pairs the result adapter with one dictionary
 * index.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.codec.ChildClickListener;

public final class SearchResultClickListener implements ChildClickListener {
    public final SingleDictionarySearchActivity.ResultAdapter adapter;

    public final DBIndex dictIndex;

    static {
        NativeUtil.classes2Ini0(987);
    }

    public SearchResultClickListener(final SingleDictionarySearchActivity.ResultAdapter rowHost, final DBIndex dictionary) {

        adapter = rowHost;

        dictIndex = dictionary;
    }

    @Override
    public final void onChildClick(final View button, final int count) {
        // Passes the clicked view and the count unchanged to the static openDetail helper on
        // ResultAdapter, together with the stored adapter and index.
        SingleDictionarySearchActivity.ResultAdapter.openDetail$const_cntr_lambda$openDetail$2(adapter, dictIndex, button, count);
    }
}
