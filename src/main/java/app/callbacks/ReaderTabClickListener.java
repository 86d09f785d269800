/*
 * Click listener holding one CommonReaderActivity; onClick is native, and the activity reference
 * is the only state available to it.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderTabClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(632);
    }
    
    public ReaderTabClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
