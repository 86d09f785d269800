/*
 * Passes a language choice from DictLanguageSelectDialog to a CameraCaptureActivity; the native
 * onSelect gets the chosen Language, and the activity is bound once when the listener is built.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.media.Language;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.ui.widget.dialog.DictLanguageSelectDialog;

public final class CameraLanguageSelectListener implements DictLanguageSelectDialog.LanguageSelectCallback {
    public final CameraCaptureActivity activity;

    static {
        NativeUtil.classes2Ini0(1194);
    }

    public CameraLanguageSelectListener(CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onSelect(Language lang);
}
