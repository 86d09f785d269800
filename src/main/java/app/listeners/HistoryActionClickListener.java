/*
 * Click listener tied to a HistoryRecordActivity through a final public field. Each click on its
 * view reaches the native onClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

public final class HistoryActionClickListener implements View.OnClickListener {
    
    public final HistoryRecordActivity activity;
    
    static {
        NativeUtil.classes2Ini0(279);
    }
    
    public HistoryActionClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The clicked view arrives as v, so one instance can serve several views and still tell them
     * apart.
     */
    @Override
    public final native void onClick(View v);
}
