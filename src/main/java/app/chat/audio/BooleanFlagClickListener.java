/*
 * A dialog click listener holding a boolean array by reference, so other listeners and the
 * AudioCaptureBase guards can share one flag.
 */
package app.chat.audio;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class BooleanFlagClickListener implements DialogInterface.OnClickListener {

    public final boolean[] flags;

    static {
        NativeUtil.classes3Ini0(314);
    }

    public BooleanFlagClickListener(boolean[] flags) {
        this.flags = flags;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which) ;
}
