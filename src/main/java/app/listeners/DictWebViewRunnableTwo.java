/*
 * Runnable holding a DictCommonWebViewActivity for its native run body; it is a separate task from
 * the first and is likewise posted to run later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewRunnableTwo implements Runnable {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(39);
    }

    public DictWebViewRunnableTwo(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
