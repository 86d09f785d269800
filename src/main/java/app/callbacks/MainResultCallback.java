/*
 * ResultCallback2 implementation holding a MainTabActivity and a Bundle; unlike
 * MainBundleResultCallback, whose onResult takes a String, this native onResult receives the value
 * as a plain Object along with the success flag.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import callbacks.ResultCallback2;

public final class MainResultCallback implements ResultCallback2 {
    public final MainTabActivity activity;
    public final Bundle args;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(653);
    }
    
    public MainResultCallback(MainTabActivity activity, Bundle args) {
        this.activity = activity;
        this.args = args;
    }
    
    @Override
    public final native void onResult(boolean success, Object value2);
}
