/*
 * Detects a display cutout from the decor view's root window insets. After the base immersive
 * setup, it sets the window's cutout layout mode so content may extend into that area. Both
 * overrides need API 28.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;


import app.immersive.BaseImmersiveHelper;

public class DisplayCutoutHelper extends BaseImmersiveHelper {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isImmersiveActive(Window window) {
        //获得刘海屏信息
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        // Root insets are null until the decor view is attached, so an early call reports no
        // cutout.
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyImmersive(Activity activity) {
        super.applyImmersive(activity);
        //全面屏适配方案
        // 设置页面全屏显示
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Mode 1 is written back through setAttributes so the window applies it.
        lp.layoutInDisplayCutoutMode = 1;
        activity.getWindow().setAttributes(lp);
    }
}
