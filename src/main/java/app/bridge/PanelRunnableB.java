/*
 * Runnable identical in shape to PanelRunnableA, a fragment plus a BaseActivity with a native run;
 * the two differ only in their static initializer argument.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelRunnableB implements Runnable {
    static {
        NativeUtil.classes3Ini0(145);
    }

    public final ReciteHomeFragment panel;
    public final BaseActivity callback;
    public PanelRunnableB(ReciteHomeFragment panel,BaseActivity callback){
        this.panel=panel;this.callback=callback;
    }
    @Override
    public native void run();
}
