/*
 * Click listener bound to one CommonReaderActivity; apart from that activity it holds no state, so
 * what a click does depends only on the native onClick body.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderButtonClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(638);
    }
    
    public ReaderButtonClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
