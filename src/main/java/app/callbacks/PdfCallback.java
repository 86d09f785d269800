/*
 * ICallBack with no captured state; its native result method is its only behavior.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class PdfCallback implements ICallBack {

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(647);
    }
    
    @Override
    public final native void result();
}
