/*
 * Runnable holding one CustomizedListFragment for its native run body; it takes no other input and
 * can be queued for later execution.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedRefreshTaskTwo implements Runnable {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1228);
    }

    public CustomizedRefreshTaskTwo(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
