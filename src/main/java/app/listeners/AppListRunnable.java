/*
 * Runnable for a BackupRestoreActivity that captures a List and an int position at construction.
 * The list is stored by reference, so changes other code makes to it before run executes are
 * visible to the native body.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;

import java.util.List;

public final class AppListRunnable implements Runnable {
    public final BackupRestoreActivity owner;
    public final List list;
    public final int position;

    static {
        NativeUtil.classes2Ini0(473);
    }

    public AppListRunnable(BackupRestoreActivity owner, List list, int position) {
        this.owner = owner;
        this.list = list;
        this.position = position;
    }

    @Override
    public final native void run();
}
