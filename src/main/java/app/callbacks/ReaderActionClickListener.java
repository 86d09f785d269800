/*
 * Click listener bound to one CommonReaderActivity; it keeps no state beyond that activity, so its
 * behavior comes only from the native onClick and the view it is attached to.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderActionClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(1717);
    }
    
    public ReaderActionClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
