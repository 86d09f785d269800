/*
 * Click listener bound to one CommonReaderActivity; it keeps no other state, so a click's effect
 * depends only on the native onClick body.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderViewClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(637);
    }
    
    public ReaderViewClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
