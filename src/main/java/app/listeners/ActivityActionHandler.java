/*
 * Carries an int code, an Activity and an Intent, all fixed at construction, into an action
 * callback whose onAction body is native and receives the data object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import actions.ActionCallback;

public final class ActivityActionHandler implements ActionCallback {
    public final int code;
    public final android.app.Activity activity;
    public final android.content.Intent intent;

    static {
        // Runs once at class initialization, before any instance exists or onAction can run.
        NativeUtil.classes2Ini0(1208);
    }

    public ActivityActionHandler(int code, android.app.Activity activity, android.content.Intent intent) {
        this.code = code;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final native void onAction(Object data);
}
