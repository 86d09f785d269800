/*
 * ResultCallback that pairs a MainTabActivity with a Bundle of arguments fixed at construction;
 * outcome handling lives in the native onResult, which receives a success flag and a String.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import callbacks.ResultCallback;

public final class MainBundleResultCallback implements ResultCallback {
    public final MainTabActivity activity;
    public final Bundle args;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(652);
    }
    
    public MainBundleResultCallback(MainTabActivity activity, Bundle args) {
        this.activity = activity;
        this.args = args;
    }
    
    /**
     * Declared native, so the body runs outside Java; both captured fields stay reachable through
     * this instance.
     */
    @Override
    public final native void onResult(boolean success, String value2);
}
