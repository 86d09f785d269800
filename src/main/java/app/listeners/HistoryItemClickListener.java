/*
 * Click listener for a HistoryRecordActivity. It keeps the activity reachable for as long as the
 * listener stays attached to a view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

public final class HistoryItemClickListener implements View.OnClickListener {
    
    public final HistoryRecordActivity activity;
    
    static {
        NativeUtil.classes2Ini0(257);
    }
    
    public HistoryItemClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }
    
    /**
     * v is the view that was clicked, which may differ between calls if one instance is set on
     * several views.
     */
    @Override
    public final native void onClick(View v);
}
