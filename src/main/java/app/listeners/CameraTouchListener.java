/*
 * Touch listener tied to a CameraCaptureActivity; the native onTouch returns whether it consumed
 * the event, and a true result stops the view's own touch handling from running.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraTouchListener implements android.view.View.OnTouchListener {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1209);
    }

    public CameraTouchListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent);
}
