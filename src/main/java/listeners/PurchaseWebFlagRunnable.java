/*
 * Runnable that captures a PurchaseWebActivity and a boolean flag at construction, both final, so
 * the native run uses the values fixed when it was created.
 */
package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebFlagRunnable implements Runnable {
    public final PurchaseWebActivity activity;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(797);
    }

    public PurchaseWebFlagRunnable(PurchaseWebActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
