/*
 * Lets an ExplainWebViewClient ask one ExplainFragment to close its top search bar through
 * TopSearchBarCloseListener; closeTopSearchBar is declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.ExplainWebViewClient;

class SearchBarCloseListener implements ExplainWebViewClient.TopSearchBarCloseListener {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(77);
    }

    SearchBarCloseListener(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void closeTopSearchBar();
}
