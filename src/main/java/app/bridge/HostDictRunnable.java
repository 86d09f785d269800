/*
 * Pairs a ReciteHomeFragment with a BaseActivity for a native run(); both fields are final and set
 * once, so the runnable always acts on the objects it was created with.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class HostDictRunnable implements Runnable {
    public final ReciteHomeFragment host;
    public final BaseActivity dictActivity;

    static {
        NativeUtil.classes3Ini0(437);
    }

    public HostDictRunnable(ReciteHomeFragment host, BaseActivity dictActivity) {
        this.host = host;
        this.dictActivity = dictActivity;
    }

    @Override
    public final native void run();

}
