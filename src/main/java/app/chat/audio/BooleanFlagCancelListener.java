/*
 * A dialog cancel listener holding a boolean array by reference, so one array can be shared with
 * the first-call guards in AudioCaptureBase.
 */
package app.chat.audio;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class BooleanFlagCancelListener implements DialogInterface.OnCancelListener {

    public final boolean[] flags;

    static {
        NativeUtil.classes3Ini0(537);
    }

    public BooleanFlagCancelListener(boolean[] flags) {
        this.flags = flags;
    }

    /** 对话框取消回调 */
    @Override
    public native void onCancel(DialogInterface dialog) ;
}
