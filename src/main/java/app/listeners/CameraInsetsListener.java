/*
 * Handles window-insets dispatch for views of a CameraCaptureActivity; onApplyWindowInsets has a
 * native body, and the WindowInsetsCompat it returns becomes the result of applying insets to that
 * view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CameraInsetsListener implements OnApplyWindowInsetsListener {
    /**
     * The activity whose views the insets apply to; set once in the constructor and never
     * reassigned.
     */
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1199);
    }

    public CameraInsetsListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * Ϳ receives the view together with its incoming insets and returns a WindowInsetsCompat instance.
     */
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
