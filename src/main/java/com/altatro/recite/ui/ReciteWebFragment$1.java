/*
 * WebViewClient created for one ReciteWebFragment, with its page-finished and URL-loading hooks
 * both native. The static forward method gives other classes an entry into the private native Ԩ,
 * which takes the fragment and a string.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class ReciteWebFragment$1 extends WebViewClient
{
    final ReciteWebFragment val$fragment;

    static {
        NativeUtil.classes3Ini0(666);
    }

    /**
     * Package-private, so only classes in this package can create the client; the fragment is
     * captured for the native hooks.
     */
    ReciteWebFragment$1(final ReciteWebFragment fragment) {
        super();
        val$fragment = fragment;
    }

    /**
     * Ԩ is private, so code outside this class can reach it only through this method.
     */
    public static void forward(final ReciteWebFragment fragment, final String text) {
        Ԩ(fragment, text);
    }

    private static final native void Ԩ(final ReciteWebFragment fragment, final String text);

    @Override
    public native void onPageFinished(final WebView view, final String url);

    @Override
    public native boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request);
}
