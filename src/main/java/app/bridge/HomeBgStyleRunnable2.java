/*
 * Runnable that holds one HomeBgStyleConfigActivity, set in the constructor, for its native run,
 * which executes whenever a caller invokes or posts it.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgStyleRunnable2 implements Runnable {
    public final HomeBgStyleConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(55);
    }

    public HomeBgStyleRunnable2(HomeBgStyleConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
