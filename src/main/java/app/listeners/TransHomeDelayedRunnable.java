/*
 * Runnable that carries a TransHomeFragment and a text string, both fixed at construction, for its
 * native run to use when executed.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeDelayedRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(607);
    }

    public TransHomeDelayedRunnable(TransHomeFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final native void run();

    public final TransHomeFragment fragment;
    public final String text;
}
