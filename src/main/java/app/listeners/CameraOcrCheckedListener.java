/*
 * Takes the Chinese OCR toggle from DictLanguageSelectDialog on behalf of a CameraCaptureActivity;
 * onChange is native and receives the new checked state as a single boolean.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class CameraOcrCheckedListener implements DictLanguageSelectDialog.ChineseOcrCheckedChangeCallback {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1195);
    }

    public CameraOcrCheckedListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onChange(boolean isChecked);
}
