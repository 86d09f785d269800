/*
 * Runnable holding a ReciteHomeFragment and a BaseActivity, so that a native run can use both once
 * the task is posted or executed.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class PanelRunnableA implements Runnable {
    static {
        NativeUtil.classes3Ini0(153);
    }

    public final ReciteHomeFragment panel;
    public final BaseActivity callback;
    public PanelRunnableA(ReciteHomeFragment panel,BaseActivity callback){
        this.panel=panel;this.callback=callback;
    }
    @Override
    public native void run();
}
