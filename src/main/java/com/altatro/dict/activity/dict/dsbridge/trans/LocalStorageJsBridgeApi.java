/*
 * Exposes setItem, getItem and removeItem to page scripts through @JavascriptInterface, so
 * JavaScript in a TransWebView can store, read and remove values. The key helper and all three
 * methods are native, and the prefix constant is filled in once when the class loads.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import app.codec.DecoderFacade;

import app.media.MarkerAnnotation;

@MarkerAnnotation
public class LocalStorageJsBridgeApi {
    private static final String PREF_PREFIX;
    public final String NameSpace = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /**
     * Owning view, set only by the constructor; TransWebView.init creates one instance for each
     * view.
     */
    private TransWebView parentWebView;

    static {
        NativeUtil.classes2Ini0(197);
        PREF_PREFIX = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    public LocalStorageJsBridgeApi(TransWebView parent) {
        parentWebView = parent;
    }

    private native String generateKey(String key);

    @JavascriptInterface
    public native void setItem(Object data);

    @JavascriptInterface
    public native void removeItem(Object key);

    @JavascriptInterface
    public native String getItem(Object key);
}
