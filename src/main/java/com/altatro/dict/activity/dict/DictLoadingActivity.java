/*
 * Loading screen that also acts as a SessionManager listener; nearly all of its lifecycle, theme
 * and listener methods are declared native. Session state is kept in static fields shared by every
 * instance. A nested WindowHelper holds a static content view and the status-bar and fullscreen
 * calls. Static launch methods start the flow from any Context.
 */
package com.altatro.dict.activity.dict;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

import app.codec.DecoderFacade;

import ui.SessionManager;

public class DictLoadingActivity extends BaseActivity implements SessionManager.Listener {

    public static final String EXTRA_MODE;

    /**
     * There is one manager for the whole class, so stopSession can reach it without an instance.
     */
    private static SessionManager sessionManager;
    /**
     * These are public and static, so their values outlive any single activity and other classes
     * can read or change them.
     */
    public static String sessionToken;
    public static String pendingUrl;
    public static boolean isSyncing;
    private LinearLayout rootLayout;
    private boolean showing = false;

    static {
        NativeUtil.classes2Ini0(983);
        EXTRA_MODE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static entry point for a close control; it only finishes the given activity.
     */
    public static void onCloseClick(DictLoadingActivity activity, View view) {
        activity.finish();
    }

    private native void ຐ();

    private native void ຑ();

    @Override
    protected native void setTheme();

    private native void ຒ();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void continueOnCreate();

    @Override
    protected native boolean needRecreateTheme();

    private native boolean ຓ(boolean fullscreen);

    @Override
    protected native void onNewIntent(Intent intent);

    private native void ຘ();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void setStatusColor();

    public static class WindowHelper {
        /**
         * Static, so a single view is kept for all screens and stays referenced after the activity
         * that used it is gone.
         */
        private static View contentView;

        static {
            NativeUtil.classes2Ini0(1797);
        }

        public static native boolean isFullscreen();

        public static native void showStatusBar();

        public static native void setStatusBarVisible(boolean visible);

        public static native void hideStatusBar();

        public static native void attachView(View view);

        public static native void ԭ(boolean fullscreen);

        public static native View getContentView();
    }

    /**
     * Per-instance flags, both false when the activity is created.
     */
    private boolean loginDone = false;
    private boolean pendingRestart = false;

    public static native void openUrl(String url);

    public static native void launch(String token, String dictMode, Context context, boolean preload, boolean immediate, boolean skipLogin);

    /**
     * Takes the same arguments as launch, plus forceLogin.
     */
    public static native void launchWithFlags(String token, String dictMode, Context context, boolean preload, boolean immediate, boolean skipLogin, boolean forceLogin);

    /**
     * Stops the shared manager. sessionManager must be set before this call, or it throws
     * NullPointerException.
     */
    public static void stopSession() {
        sessionManager.stop();
    }

    @Override
    public native void finish();

    @Override
    public native void onClose();

    @Override
    public native boolean u0872();

    @Override
    @NonNull
    public native String u0886();

    @Override
    public native void u088a(boolean fullscreen);

    @Override
    @NonNull
    public native String ࢴ();

    @Override
    public native void ࢽ(String url);

    @Override
    public native boolean ࣀ();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    public native void onResume();

    @Override
    public native void onWindowFocusChanged(boolean hasFocus);

    private native void ຩ(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native void onPause();

    @Override
    public native void onBackPressed();
}
