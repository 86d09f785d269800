/*
 * Decides cutout support by loading a class through the window's class loader and returning the
 * boolean from its int-argument method called with 0x00000020. Applying immersion adds nothing
 * beyond the base setup.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Method;

import app.codec.DecoderFacade;

import app.immersive.BaseImmersiveHelper;

public class ReflectiveCutoutHelper extends BaseImmersiveHelper {

    private static final String TAG = "";

    /**
     * Both fields are overwritten on every isImmersiveActive call and are not read by
     * applyImmersive.
     */
    private Class hostClass;
    private Method reflectedMethod;

    @SuppressWarnings("JavaReflectionMemberAccess")
    @Override
    public boolean isImmersiveActive(Window window) {
        if (window == null) {
            return false;
        }
        ClassLoader classLoader = window.getContext().getClassLoader();
        try {
            hostClass = classLoader.loadClass(DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {}));
            reflectedMethod = hostClass.getMethod(
                    DecoderFacade.decode(
                            new byte[] {},
                            new byte[] {}), int.class);
            return (boolean) reflectedMethod.invoke(hostClass,
                    0x00000020);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void applyImmersive(Activity activity) {
        super.applyImmersive(activity);

    }
}
