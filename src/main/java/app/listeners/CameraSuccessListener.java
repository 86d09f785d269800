package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CameraSuccessListener implements OnSuccessListener {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1744);
    }

    public CameraSuccessListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onSuccess(Object obj);
}
