/*
 * Runnable carrying a single ReciteHomeFragment, which its native run reaches through the public
 * final field.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelRunnableC implements Runnable {
    static {
        NativeUtil.classes3Ini0(135);
    }

    public final ReciteHomeFragment panel;
    public PanelRunnableC(ReciteHomeFragment panel){
        this.panel=panel;
    }
    @Override
    public native void run();
}
