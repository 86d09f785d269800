/*
 * Holds an activity, a target class and an action string, and hands each ResultCallback outcome, a
 * success flag plus a message, to a native onResult that can read those three fields.
 */
package app.bridge;

import android.app.Activity;

import androidx.core.app.NativeUtil;

import callbacks.ResultCallback;

public final class ActivityResultForwarder implements ResultCallback {
    static {
        NativeUtil.classes3Ini0(287);
    }

    public final Activity activity;
    public final Class targetClass;
    public final String action;
    public ActivityResultForwarder(Activity activity,Class targetClz,String action){
        this.activity=activity;this.targetClass=targetClz;this.action=action;
    }
    @Override
    public native void onResult(boolean success, String message);
}
