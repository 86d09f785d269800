/*
 * JavaScript bridge that gives page scripts @JavascriptInterface methods, most of them native.
 * Several of these return strings, and getCommonStateAsync answers through a LoadCallback instead.
 * Each TransWebView builds one in init and keeps it as extensionApi. BASE_URL and
 * BASE_URL_SCRIPT_PATH are static and set when the class loads. In debug mode any constructor may
 * overwrite BASE_URL, so getPopupUrl reads whatever value the latest construction left.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.LocalStorage;

import app.codec.DecoderFacade;

import config.ConfigWindowCallback;

import app.media.MarkerAnnotation;

import ui.callback.LoadCallback;

@MarkerAnnotation
public class TransExtensionClientJsBridgeApi {
    /**
     * Private and starts false; while it stays false the constructor leaves BASE_URL at its
     * class-load value.
     */
    private static boolean DEBUG_JS = false;
    public final String NameSpace = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    private TransWebView parentWebView;

    /**
     * Null until set, for example by TransConfigWebView.setExtensionCallback; while null,
     * notifyConfigBtnClick drops the click.
     */
    public ConfigWindowCallback callback;

    private static String BASE_URL;
    private static String BASE_URL_SCRIPT_PATH;

    static {
        NativeUtil.classes2Ini0(1674);
        BASE_URL = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        BASE_URL_SCRIPT_PATH = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Built on each call by appending a decoded suffix to the current BASE_URL, so a debug-mode
     * rebuild changes what this returns.
     */
    public static String getPopupUrl() {
        return BASE_URL + DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    native public static String getTargetUrl(String scene);

    native public static String loadBrowserScriptFromAssets(String filePath);

    // Forwards a config button click to the callback, if one is set.
    public static void notifyConfigBtnClick(TransExtensionClientJsBridgeApi api, String scene) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if the field is reassigned in between.
        ConfigWindowCallback callback = api.callback;
        if (callback != null) {
            callback.onConfigBtnClick(scene);
        }
    }

    /**
     * Keeps the owning view in parentWebView for the instance methods to use.
     */
    public TransExtensionClientJsBridgeApi(TransWebView parent) {
        parentWebView = parent;
        // In debug mode BASE_URL is rebuilt around the local library path.
        if (TransExtensionClientJsBridgeApi.DEBUG_JS) {
            // BASE_URL is static, so after this runs every instance and getPopupUrl see the
            // rebuilt value, not only this one.
            BASE_URL = DecoderFacade.decode(new byte[]{},
                    new byte[]{}) + LocalStorage.getLibraryPath()
                    + DecoderFacade.decode(new byte[]{},
                    new byte[]{});
        }
    }

    @MarkerAnnotation
    static public class CompactUserInfoModel {
        private String userId;
        private String token;
        private String nickname;
        private boolean isDictVip;
        private boolean isTransVip;

        static {
            NativeUtil.classes2Ini0(440);
        }

        /**
         * No dict-VIP argument is taken, so isDictVip keeps its default of false.
         */
        public CompactUserInfoModel(String userId, String token, String nickname, boolean isTransVip) {
            this.userId = userId;
            this.token = token;
            this.nickname = nickname;
            isDictVip = isDictVip;
            this.isTransVip = isTransVip;
        }

        @Override
        public native String toString();
    }

    @JavascriptInterface
    public native String getCompactUserInfoModel(Object arg);

    /**
     * Delivers its answer through the LoadCallback instead of a return value, so script callers
     * cannot read the state synchronously.
     */
    @JavascriptInterface
    public native void getCommonStateAsync(Object arg, LoadCallback<String> loadCallback);

    @JavascriptInterface
    public native void setCommonState(Object arg);

    @JavascriptInterface
    public native String getResourceUrl(Object arg);

    @JavascriptInterface
    public native String getThemeStyle(Object arg);

    @JavascriptInterface
    public native void showLoginWindow(final Object arg);

    @JavascriptInterface
    public native void showBuyWindow(final Object arg);

    @JavascriptInterface
    public native void showPreferenceWindow(final Object arg);

    @JavascriptInterface
    public native void showExplainContent(final Object arg);

}
