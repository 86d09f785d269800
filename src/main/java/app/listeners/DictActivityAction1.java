/*
 * ActionCallback bound to a BackupRestoreActivity. Each onAction call hands an untyped event
 * object to a native body that also has the activity available.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;

import actions.ActionCallback;

public final class DictActivityAction1 implements ActionCallback {
    public final BackupRestoreActivity owner;

    static {
        NativeUtil.classes2Ini0(471);
    }

    public DictActivityAction1(BackupRestoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onAction(Object event);
}
