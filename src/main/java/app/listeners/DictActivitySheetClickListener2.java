/*
 * ActionSheetDialog item listener that captures a BackupRestoreActivity and two ints at
 * construction. The native onClick gets the clicked index as its own parameter. That parameter is
 * separate from the stored index field of the same name, so the two values can differ.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BackupRestoreActivity;
import com.altatro.dict.ui.widget.ActionSheetDialog;

public final class DictActivitySheetClickListener2 implements ActionSheetDialog.OnSheetItemClickListener {
    public final BackupRestoreActivity owner;
    public final int index;
    public final int extra;

    static {
        NativeUtil.classes2Ini0(487);
    }

    public DictActivitySheetClickListener2(BackupRestoreActivity owner, int index, int extra) {
        this.owner = owner;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final native void onClick(int index);
}
