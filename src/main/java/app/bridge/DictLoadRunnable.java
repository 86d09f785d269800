/*
 * Carries a ReciteWebFragment, a text string and a boolean into a native run(); all three values
 * are fixed at construction and read when the runnable executes.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class DictLoadRunnable implements Runnable {
    public final ReciteWebFragment dictActivity;
    public final String text;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(107);
    }

    public DictLoadRunnable(ReciteWebFragment dictActivity, String text, boolean flag) {
        this.dictActivity = dictActivity;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final native void run();

}
