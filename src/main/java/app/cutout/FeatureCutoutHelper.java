/*
 * Treats the device as having a cutout when the package manager declares the system feature named
 * by the decoded string; applying immersion adds nothing to the base behaviour.
 */
package app.cutout;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Window;

import app.codec.DecoderFacade;

import app.immersive.BaseImmersiveHelper;

public class FeatureCutoutHelper extends BaseImmersiveHelper {

    private static final String TAG = "";

    @Override
    public boolean isImmersiveActive(Window window) {
        // A null window has no context, so it reports false.
        if (window == null) {
            return false;
        }
        PackageManager pm = window.getContext().getPackageManager();
        return pm.hasSystemFeature(DecoderFacade.decode(
                new byte[] {},
                new byte[] {}));
    }

    @Override
    public void applyImmersive(Activity activity) {
        super.applyImmersive(activity);
    }

}
