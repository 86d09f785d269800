/*
 * ActionCallback that captures a RegActivity and an Intent at construction, both final; onAction
 * is native and receives an untyped object, so these two references are fixed before any action
 * arrives.
 */
package listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

import actions.ActionCallback;

public final class RegActionListener implements ActionCallback {
    public final RegActivity activity;
    public final Intent intent;

    static {
        NativeUtil.classes2Ini0(694);
    }

    public RegActionListener(RegActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final native void onAction(Object object);
}
