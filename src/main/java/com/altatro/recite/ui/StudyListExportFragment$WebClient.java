/*
 * Extends DictResWebViewClient for one StudyListExportFragment, keeping it in a final field. All
 * five overrides are native: page finish, URL-loading decisions, showing and hiding a config-app
 * button, and top-bar immersion.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.DictResWebViewClient;

public final class StudyListExportFragment$WebClient extends DictResWebViewClient {
    final StudyListExportFragment fragment;

    static {
        NativeUtil.classes3Ini0(65);
    }

    StudyListExportFragment$WebClient(StudyListExportFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected native void showConfigAppButton(String str, String str2);

    @Override
    protected native void hideConfigAppButton();

    @Override
    protected native void immerseTopBar(boolean z);

    @Override
    public native void onPageFinished(WebView webView, String str);

    @Override
    public native boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest);
}
