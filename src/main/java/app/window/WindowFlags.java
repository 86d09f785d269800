/*
 * Puts a window into full-screen mode by setting FLAG_FULLSCREEN on its attributes and then
 * choosing system UI visibility flags from the static immersiveEnabled switch.
 */
package app.window;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowFlags {

    /**
     * Read on each enableImmersive call, so changing it affects only later calls.
     */
    public static boolean immersiveEnabled = true;

    public static void enableImmersive(Window window) {
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);

        // the navigation bar is only hidden when immersiveEnabled is true
        int systemUiVisibility = (!immersiveEnabled
                ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // Both choices include SYSTEM_UI_FLAG_IMMERSIVE_STICKY, because the OR applies after the
        // parenthesized conditional.
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

}
