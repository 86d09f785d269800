/*
 * Runnable holding one CustomizedListFragment for its native run body; it takes no other input and
 * can be handed to a handler or thread.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedReloadTask implements Runnable {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1227);
    }

    public CustomizedReloadTask(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
