package listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

/**
 * Runnable that keeps a PurchaseWebActivity for its native run, fixed when the runnable is built.
 */
public final class PurchaseWebRunnable implements Runnable {
    public final PurchaseWebActivity activity;

    static {
        NativeUtil.classes2Ini0(625);
    }

    public PurchaseWebRunnable(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
