/*
 * Runnable holding a DictCommonWebViewActivity for its native run body; it takes no other input
 * and can be posted to run later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewRunnable implements Runnable {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(9);
    }

    public DictWebViewRunnable(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
