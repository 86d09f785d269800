/*
 * ActionCallback tied to a DictMngActivity; the native onAction receives one untyped object and
 * can reach the stored activity.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

import actions.ActionCallback;

public final class DictMngActionListener implements ActionCallback {
    public final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(889);
    }

    public DictMngActionListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onAction(Object obj);
}
