/*
 * Click listener that pairs a CameraCaptureActivity with one View captured at construction; the
 * native onClick also gets the clicked view, which need not be the stored one.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraViewClickListener implements View.OnClickListener {
    public final CameraCaptureActivity activity;
    public final View view;

    static {
        NativeUtil.classes2Ini0(1200);
    }

    public CameraViewClickListener(CameraCaptureActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
