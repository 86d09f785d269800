/*
 * Adapts a Google Play services task success callback to CameraCaptureActivity.onTextRecognized,
 * passing the captured activity and the task result.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import text.result.TextResult;

public final class CameraSuccessListener implements OnSuccessListener {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1744);
    }

    public CameraSuccessListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result arrives untyped and is cast to TextResult, so a non-null result of any other
        // type fails here with ClassCastException.
        CameraCaptureActivity.onTextRecognized(activity, (TextResult) obj);
    }
}
