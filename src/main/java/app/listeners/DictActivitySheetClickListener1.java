/*
 * Sheet item listener for an ActionSheetDialog, bound to a BackupRestoreActivity. Each click
 * passes an int index into the native onClick body, which also has the activity available.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;
import com.altatro.dict.ui.widget.ActionSheetDialog;

public final class DictActivitySheetClickListener1 implements ActionSheetDialog.OnSheetItemClickListener {
    public final BackupRestoreActivity owner;

    static {
        NativeUtil.classes2Ini0(469);
    }

    public DictActivitySheetClickListener1(BackupRestoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(int index);
}
