package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import app.tasks.AudioCache;

public final class CameraSuccessListener implements AudioCache {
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
