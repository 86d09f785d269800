/*
 * Runnable that holds only an AIChatFragment, so that fragment is the only stored input its native
 * run can draw on.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatRefreshTask implements Runnable {

    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(1509);
    }

    public AIChatRefreshTask(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
