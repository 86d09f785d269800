/*
 * Runnable that stores a ReciteHomeFragment at construction and acts on it in native code when
 * run.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelRunnableE implements Runnable {
    static {
        NativeUtil.classes3Ini0(676);
    }

    public final ReciteHomeFragment panel;
    public PanelRunnableE(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void run();
}
