/*
 * A contract for checking and applying immersive mode per window or activity.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface ImmersiveHandler {

    boolean isImmersiveActive(Window window);
    void applyImmersive(Activity activity);

}
