package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import windowinsets.InsetsListener;
import windowinsets.WindowInsetsCompat;

public final class WindowInsetsListener implements InsetsListener {
    static {
        NativeUtil.classes2Ini0(1432);
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
