/*
 * Click listener that captures an ImageDialogBuilder and a MainTabActivity together, so one
 * handler can reach both the dialog builder and its hosting activity; onClick is native.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

public final class MainDialogClickListener implements View.OnClickListener {
    public final ImageDialogBuilder builder;
    public final MainTabActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(655);
    }
    
    /**
     * Takes the builder first and the activity second, while MainPrefDialogClickListener takes the
     * builder last.
     */
    public MainDialogClickListener(ImageDialogBuilder builder, MainTabActivity activity) {
        this.builder = builder;
        this.activity = activity;
    }
    
    @Override
    public final native void onClick(View view);
}
