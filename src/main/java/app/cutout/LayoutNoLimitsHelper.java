/*
 * Turns on a layout flag by reflection. isImmersiveActive asks a reflectively loaded class for a
 * boolean answer, and applyImmersive, after the base setup, calls enableLayoutNoLimits only when
 * that answer is true. Class and method names come from DecoderFacade, and reflection failures are
 * caught, so a missing class or method does not throw out of either method.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.codec.DecoderFacade;

import app.immersive.BaseImmersiveHelper;

public class LayoutNoLimitsHelper extends BaseImmersiveHelper {

    private static final String TAG = "";

    /**
     * Single int argument handed to the reflected method in enableLayoutNoLimits.
     */
    public static final int LAYOUT_NO_LIMITS_FLAG = 0x00010000;

    /**
     * 启用layoutNoLimits的flag
     */
    public static void enableLayoutNoLimits(Window window) {
        if (window == null){
            return;
        }
        // The params from getAttributes are passed to the loaded class's constructor that takes a
        // LayoutParams, and the flag is set through the resulting wrapper object.
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Class<?> layoutParamsExCls = Class.forName(DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {}));
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(lp);
            Method method = layoutParamsExCls.getMethod(
                    DecoderFacade.decode(
                            new byte[] {},
                            new byte[] {}), int.class);
            method.invoke(layoutParamsExObj, LAYOUT_NO_LIMITS_FLAG);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                InstantiationException | InvocationTargetException e) {
            // Failures to find or call the class, constructor or method end here; the decoded
            // strings are computed and discarded, so the method returns quietly.
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
        } catch (Exception e) {
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isImmersiveActive(Window window) {
        try {
            // A null window throws on getContext and lands in the Exception branch, giving false.
            Class classType = window.getContext().getClassLoader().loadClass(DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {}));
            Method method = classType.getMethod(
                    DecoderFacade.decode(
                            new byte[] {},
                            new byte[] {}));
            // The no-argument method is invoked with the Class object as receiver, which works
            // when the method is static; its result is unboxed to boolean, so a null result throws
            // and falls through to false.
            return (boolean) method.invoke(classType);
        } catch (ClassNotFoundException e) {
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
            return false;
        } catch (NoSuchMethodException e) {
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
            return false;
        } catch (Exception e) {
            DecoderFacade.decode(
                    new byte[] {},
                    new byte[] {});
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyImmersive(Activity activity) {
        super.applyImmersive(activity);
        // The flag is set only when the probe answers true, so a false answer skips the second
        // round of reflection in enableLayoutNoLimits.
        if (!isImmersiveActive(activity.getWindow())){
            return;
        }
        enableLayoutNoLimits(activity.getWindow());
    }
}
