/*
 * A stateless dialog click listener whose onClick is a native method.
 */
package app.chat.audio;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * 对话框点击监听
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    static {
        NativeUtil.classes3Ini0(322);
    }

    @Override
    public native void onClick(DialogInterface dialog, int which) ;
}
