/*
 * Runnable that captures a BackupRestoreActivity, a boolean and a String at construction. The
 * native run body executes later with that exact flag and text.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;

public final class DictActivityTextRunnable implements Runnable {
    public final BackupRestoreActivity owner;
    public final boolean flag;
    public final String text;

    static {
        NativeUtil.classes2Ini0(467);
    }

    public DictActivityTextRunnable(BackupRestoreActivity owner, boolean flag, String text) {
        this.owner = owner;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final native void run();
}
