/*
 * WebViewClient that LoginWebFragment.onViewCreated installs on the login web view; it keeps the
 * owning fragment for its natively implemented page-finished and URL-loading callbacks.
 */
package com.altatro.dict.activity.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class LoginWebFragment$1 extends WebViewClient {
    final LoginWebFragment this$0;

    static {
        NativeUtil.classes2Ini0(72);
    }

    LoginWebFragment$1(LoginWebFragment loginwebfragment) {
        super();
        this$0 = loginwebfragment;
    }

    @Override
    public native void onPageFinished(final WebView view, String url);

    @Override
    public native boolean shouldOverrideUrlLoading(final WebView view, String url);
}
