/*
 * Sends a click to the static CropActivity.onBackClick; because the handler is static, the stored
 * activity must be passed to it along with the clicked view.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListener implements android.view.View.OnClickListener {
    public final CropActivity activity;

    static {
        NativeUtil.classes2Ini0(1833);
    }

    public CropClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        CropActivity.onBackClick(activity, v);
    }
}
