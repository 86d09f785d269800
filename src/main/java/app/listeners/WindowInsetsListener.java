/*
 * Stateless insets listener; its native onApplyWindowInsets returns the WindowInsetsCompat that is
 * passed on to the view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    static {
        NativeUtil.classes2Ini0(1432);
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
