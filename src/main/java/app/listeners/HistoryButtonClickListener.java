/*
 * Click listener holding a HistoryRecordActivity that is set once by the constructor and never
 * reassigned.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

public final class HistoryButtonClickListener implements View.OnClickListener {
    
    public final HistoryRecordActivity activity;
    
    static {
        // Class initialization runs this once, before the constructor or onClick is first used.
        NativeUtil.classes2Ini0(273);
    }
    
    public HistoryButtonClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View v);
}
