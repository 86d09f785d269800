/*
 * Takes the results of an asynchronous word search and shows them in the activity's result list.
 * Any reply whose word no longer matches the current query is discarded. The activity also reuses
 * showItems to display its history.
 */
package com.altatro.dict.activity.dict;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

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
    public void onSearchComplete(boolean success, String word, ArrayList<ListViewItem> items, int count) {
        // Replies can arrive out of order, so only the reply for the current query is shown.
        // Example: typing "ca" and then "cat" leaves query as "cat", so a late reply for "ca" is
        // dropped. A failed search shows an empty list.
        if (word.equals(QuickSearchActivity.access$3000(activity))) {
            showItems(activity, success ? items : new ArrayList<>());
        }
    }

    /** Lists the items' headwords in the activity's result list. */
    static void showItems(QuickSearchActivity activity, ArrayList<ListViewItem> items) {
        QuickSearchActivity.access$2900(activity).setAdapter(new ArrayAdapter<ListViewItem>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The root of simple_list_item_1 is a TextView, so the cast holds. The text is
                // then replaced with getTitle instead of ArrayAdapter's default toString.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getTitle());
                return view;
            }
        });
    }

    /**
     * Nothing is shown when a network lookup begins; the list changes only when the search
     * completes.
     */
    @Override
    public void onStartNetworkExecute() {
    }

}
