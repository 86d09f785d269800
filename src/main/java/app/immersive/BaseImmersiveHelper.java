/*
 * A base handler whose apply step only sets window flags; subclasses supply the active check.
 */
package app.immersive;

import android.app.Activity;

import app.window.WindowFlags;

public abstract class BaseImmersiveHelper implements ImmersiveHandler {

    @Override
    public void applyImmersive(Activity activity) {
        WindowFlags.enableImmersive(activity.getWindow());
    }

}
