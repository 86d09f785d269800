/*
 * WebView built on DWebView that creates an extension bridge and a local storage bridge in each
 * constructor and keeps a CommonStateModel. It also implements ConfigWindowCallback and passes
 * itself to the config dialog opened by showConfigWindow. The handlers for config clicks, state
 * changes, closing, script evaluation and destroy are native.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

import config.ConfigWindowCallback;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.dsbridge.DWebView;
import com.altatro.dict.ui.widget.dialog.TransWebBrowserConfigBottomDialog;

public class TransWebView
        extends DWebView
        implements ConfigWindowCallback {

    /**
     * Created with the view, so it is never null; its fields start empty or false until something
     * writes them.
     */
    public CommonStateModel commonState = new CommonStateModel();
    protected TransExtensionClientJsBridgeApi extensionApi;
    protected LocalStorageJsBridgeApi localStorageApi;

    static {
        NativeUtil.classes2Ini0(857);
    }

    public TransWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransWebView(Context context) {
        super(context);
        init();
    }

    /**
     * Runs after super in both constructors, so both bridges exist before any later call on this
     * view reads extensionApi or localStorageApi.
     */
    private void init() {
        extensionApi = new TransExtensionClientJsBridgeApi(this);
        localStorageApi = new LocalStorageJsBridgeApi(this);
    }

    public void showConfigWindow() {
        // Casts the context to BaseActivity, so a view created with any other context throws
        // ClassCastException here.
        new TransWebBrowserConfigBottomDialog((BaseActivity) getContext(), this).show();
    }

    public native void hideConfigWindow();

    @Override
    public native void onCommonStateModelChanged(String scene);

    @Override
    public native void onCloseConfigWindow();

    @Override
    public native void onConfigBtnClick(String scene);

    @Override
    public native void onEvaluateJavascriptInClientWebview(String script, ValueCallback<String> callback);

    @Override
    public native void destroy();
}
