package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import insets.InsetsListener;
import insets.ViewInsets;

public final class CameraInsetsListener implements InsetsListener {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1199);
    }

    public CameraInsetsListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * Ϳ receives the view together with its incoming insets and returns a ViewInsets instance.
     */
    @Override
    public final native ViewInsets Ϳ(View view, ViewInsets insets);
}
