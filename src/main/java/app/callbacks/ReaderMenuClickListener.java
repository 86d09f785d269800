/*
 * Click listener bound to one CommonReaderActivity; it holds no other state, so its effect comes
 * only from the native onClick and where the listener is attached.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderMenuClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(641);
    }
    
    public ReaderMenuClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
