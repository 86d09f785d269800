/*
 * ActionCallback with the same shape as DictActivityAction1: it holds one BackupRestoreActivity,
 * and its native onAction receives an untyped event.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;

import actions.ActionCallback;

public final class DictActivityAction2 implements ActionCallback {
    public final BackupRestoreActivity owner;

    static {
        NativeUtil.classes2Ini0(472);
    }

    public DictActivityAction2(BackupRestoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onAction(Object event);
}
