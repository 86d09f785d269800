/*
 * Click listener that captures SharedPreferences, the MainTabActivity and an ImageDialogBuilder at
 * construction; all three stay reachable from the native onClick through final fields, which are
 * never reassigned after the constructor.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

public final class MainPrefDialogClickListener implements View.OnClickListener {
    public final SharedPreferences preferences;
    public final MainTabActivity activity;
    public final ImageDialogBuilder builder;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(649);
    }
    
    public MainPrefDialogClickListener(SharedPreferences preferences, MainTabActivity activity, ImageDialogBuilder builder) {
        this.preferences = preferences;
        this.activity = activity;
        this.builder = builder;
    }
    
    @Override
    public final native void onClick(View view);
}
