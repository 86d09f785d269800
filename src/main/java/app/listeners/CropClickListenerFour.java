/*
 * Sends a click to the static CropActivity.onResetClick, passing the activity captured at
 * construction first and the clicked view second, since the static handler has no instance.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListenerFour implements android.view.View.OnClickListener {
    public final CropActivity activity;

    static {
        NativeUtil.classes2Ini0(1212);
    }

    public CropClickListenerFour(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        CropActivity.onResetClick(activity, v);
    }
}
