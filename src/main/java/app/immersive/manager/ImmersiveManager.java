/*
 * A process-wide singleton that picks one ImmersiveHandler for the running SDK and device ROM and
 * forwards both calls to it. The delegate is created lazily by whichever call comes first and is
 * then kept for the life of the instance.
 */
package app.immersive.manager;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import app.codec.DecoderFacade;

import app.immersive.ImmersiveHandler;

import app.cutout.ReflectiveCutoutHelper;
import app.cutout.NoCutoutHelper;
import app.cutout.LayoutNoLimitsHelper;
import app.cutout.VendorCutoutHelper;
import app.cutout.FeatureCutoutHelper;
import app.cutout.DisplayCutoutHelper;

import app.media.RomSettingsHelper;

public class ImmersiveManager implements ImmersiveHandler {

    private static ImmersiveManager instance;
    private ImmersiveHandler delegate = null;
    public static final int ANDROID_P = 28;
    public static final String lookupKey = DecoderFacade.decode(new byte[]{}, new byte[]{});
    private static final int sdkVersion = Build.VERSION.SDK_INT;
    private boolean checked;
    private boolean supported;

    private ImmersiveManager() {

    }

    /**
     * Below SDK 26, and on SDK 26–27 devices that match no ROM check, the no-cutout helper is
     * used. On 26–27 the ROM checks run in the shown order and the first match wins. SDK 28 and
     * above always use DisplayCutoutHelper.
     */
    private void initDelegate() {
        if (delegate == null) {
            if (sdkVersion < 26) {
                delegate = new NoCutoutHelper();
            } else if (sdkVersion < ANDROID_P) {
                if (RomSettingsHelper.isRomX2()) {
                    delegate = new LayoutNoLimitsHelper();
                } else if (RomSettingsHelper.isBrandMatch()) {
                    delegate = new VendorCutoutHelper();
                } else if (RomSettingsHelper.isRomX4()) {
                    delegate = new ReflectiveCutoutHelper();
                } else if (RomSettingsHelper.isRomX5()) {
                    delegate = new FeatureCutoutHelper();
                } else {
                    delegate = new NoCutoutHelper();
                }
            } else if (sdkVersion >= ANDROID_P) {
                delegate = new DisplayCutoutHelper();
            }

        }
    }

    /**
     * Double-checked locking creates the single instance; later calls return it without locking.
     */
    public static ImmersiveManager getInstance() {
        if (instance == null) {
            synchronized (ImmersiveManager.class) {
                if (instance == null) {
                    instance = new ImmersiveManager();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isImmersiveActive(Window window) {
        // checked is set only when no delegate exists, so with a delegate every call asks it again
        // and supported holds the latest answer.
        if (!checked) {
            if (delegate == null)
                initDelegate();

            if (delegate == null) {
                checked = true;
                supported = false;
            } else {
                supported = delegate.isImmersiveActive(window);
            }
        }
        return supported;
    }

    @Override
    public void applyImmersive(Activity activity) {
        if (delegate == null)
            initDelegate();

        if (delegate != null)
            delegate.applyImmersive(activity);
    }

}
