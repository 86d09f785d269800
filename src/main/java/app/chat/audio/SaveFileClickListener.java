/*
 * A dialog click listener holding an Activity, a File, a TypedValue and a string. These match the
 * first four parameters of AudioCaptureBase.saveOnClick, and its onClick is native.
 */
package app.chat.audio;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.core.app.NativeUtil;

import java.io.File;

public final class SaveFileClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final File file;
    /**
     * Only this value's data int is what saveOnClick passes on, as saveFile's mode.
     */
    public final TypedValue value;
    public final String label;

    static {
        NativeUtil.classes3Ini0(26);
    }

    public SaveFileClickListener(Activity activity, File file, TypedValue value, String label) {
        this.activity = activity;
        this.file = file;
        this.value = value;
        this.label = label;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
