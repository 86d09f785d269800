/*
 * Fallback helper that always reports no cutout and applies only the base class's immersive setup.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.immersive.BaseImmersiveHelper;

public class NoCutoutHelper extends BaseImmersiveHelper {
    @Override
    public boolean isImmersiveActive(Window window) {
        return false;
    }

    /**
     * 开启沉浸式
     */
    @Override
    public void applyImmersive(Activity activity) {
        super.applyImmersive(activity);
    }
}
