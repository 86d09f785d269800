/*
 * Long-press listener tied to an ExplainFragment that is fixed at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictLongPressListener implements View.OnLongClickListener {
    
    public final ExplainFragment dictActivity;
    
    static {
        NativeUtil.classes2Ini0(1793);
    }
    
    public DictLongPressListener(ExplainFragment dictActivity) {
        this.dictActivity = dictActivity;
    }
    
    /**
     * Returning true tells Android the long press was consumed. Returning false lets the view go
     * on with its default handling.
     */
    @Override
    public final native boolean onLongClick(View v);
}
