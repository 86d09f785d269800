/*
 * Runnable holding one CustomizedListFragment for its native run body; it takes no other input and
 * can be posted and run later.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedRefreshTask implements Runnable {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1216);
    }

    public CustomizedRefreshTask(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
