/*
 * Checked-change listener keeping an ImportBookActivity; the native onCheckedChanged gets the
 * toggled button and its new state, and the activity reference cannot be reassigned after
 * construction.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final native void onCheckedChanged(CompoundButton btn, boolean isChecked);

    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(27);
    }

    public ImportBookCheckedListener(ImportBookActivity activity) {
        this.activity = activity;
    }
}
