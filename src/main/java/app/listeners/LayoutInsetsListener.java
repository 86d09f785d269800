package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import app.insets.InsetsListener;
import app.insets.ViewInsets;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class LayoutInsetsListener implements InsetsListener {
    
    public final ExplainFragment dictActivity;
    public final LinearLayout layout;
    
    static {
        NativeUtil.classes2Ini0(226);
    }
    
    public LayoutInsetsListener(ExplainFragment dictActivity, LinearLayout layout) {
        this.dictActivity = dictActivity;
        this.layout = layout;
    }
    
    @Override
    public final native ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
