/*
 * Window-insets listener tied to a MainTabActivity; the framework calls onApplyWindowInsets with
 * the view and its insets, and the native body decides which WindowInsetsCompat goes back to the
 * dispatcher.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MainInsetsListener implements OnApplyWindowInsetsListener {
    public final MainTabActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(659);
    }
    
    public MainInsetsListener(MainTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat2);
}
