/*
 * Runnable carrying an ExplainFragment; run takes no arguments and is native, so the fragment
 * field is its only input from Java.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.ExplainFragment;

public final class DictPanelTaskA implements Runnable {
    public final ExplainFragment owner;

    static { NativeUtil.classes2Ini0(24);}

    public DictPanelTaskA(final ExplainFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
