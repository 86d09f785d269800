/*
 * Checked-change handler for a CompoundButton in ImportBookActivity. Android calls
 * onCheckedChanged with the new state both for user taps and for setChecked calls that change the
 * value.
 */
package app.bridge;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ImportBookActivity activity;

    static {
        NativeUtil.classes3Ini0(24);
    }

    public ImportBookCheckedListener2(ImportBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
