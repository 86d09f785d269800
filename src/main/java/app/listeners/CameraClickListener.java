/*
 * Binds a CameraCaptureActivity to a View click handler; the activity stays in a final field for
 * onClick to use.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraClickListener implements View.OnClickListener {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1900);
    }

    public CameraClickListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
