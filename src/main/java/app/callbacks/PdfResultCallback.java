/*
 * ICallBack bound to a CommonReaderActivity; unlike PdfCallback it carries that reader screen,
 * which its native result method can reach through the field.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.pdf.ICallBack;

public final class PdfResultCallback implements ICallBack {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1086);
    }
    
    public PdfResultCallback(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void result();
}
