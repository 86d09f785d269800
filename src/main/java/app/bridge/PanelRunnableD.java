/*
 * Runnable keeping one ReciteHomeFragment for a native run; shaped like PanelRunnableC and
 * PanelRunnableE.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelRunnableD implements Runnable {
    static {
        NativeUtil.classes3Ini0(682);
    }

    public final ReciteHomeFragment panel;
    public PanelRunnableD(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void run();
}
