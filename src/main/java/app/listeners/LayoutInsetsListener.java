/*
 * Window-insets listener holding an ExplainFragment and a LinearLayout. When insets are dispatched
 * to the view it is registered on, onApplyWindowInsets runs with that view and the insets.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class LayoutInsetsListener implements OnApplyWindowInsetsListener {
    
    public final ExplainFragment dictActivity;
    public final LinearLayout layout;
    
    static {
        NativeUtil.classes2Ini0(226);
    }
    
    public LayoutInsetsListener(ExplainFragment dictActivity, LinearLayout layout) {
        this.dictActivity = dictActivity;
        this.layout = layout;
    }
    
    /**
     * Dispatch continues with the WindowInsetsCompat returned here. Returning the given insets
     * passes them on unchanged, while returning consumed insets stops them from reaching child
     * views.
     */
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
