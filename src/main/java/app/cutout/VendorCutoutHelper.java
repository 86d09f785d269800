/*
 * Decides support by comparing a decoded constant with a system property read through
 * SystemPropertyReader. On API 26 and above, applyImmersive then calls a reflectively found
 * int-argument Window method with combined flags, but only when that check passes.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import java.lang.reflect.Method;

import app.codec.DecoderFacade;

import app.immersive.BaseImmersiveHelper;

import app.window.SystemPropertyReader;

public class VendorCutoutHelper extends BaseImmersiveHelper {

    private static final String TAG = "";

    @Override
    public boolean isImmersiveActive(Window window) {
        // equals is called on the decoded constant, so a missing (null) property simply gives
        // false.
        return DecoderFacade.decode(
                new byte[] {},
                new byte[] {}).equals(
                SystemPropertyReader.getInstance().getProperty(DecoderFacade.decode(
                        new byte[] {},
                        new byte[] {})));
    }

    @Override
    public void applyImmersive(Activity activity) {
        super.applyImmersive(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (!isImmersiveActive(activity.getWindow())){
            return;
        }
        try {
            byte[] bytes = {};
            Method method = Window.class.getMethod(DecoderFacade.decode(bytes, new byte[]{}), int.class);
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            // 0x400 | 0x200 | 0x100 combines to 0x700, decimal 1792.
            int value = 0x400 | 0x200 | 0x100;
            method.invoke(activity.getWindow(), value);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
