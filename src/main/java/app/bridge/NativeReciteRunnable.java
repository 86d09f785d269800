/*
 * Carries a ReciteHomeFragment, a BaseActivity and a NativeRecite instance into a native run().
 * All three are public final fields assigned once in the constructor, and none is checked, so a
 * null argument is stored as it is.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class NativeReciteRunnable implements Runnable {
    public final ReciteHomeFragment host;
    public final BaseActivity dictActivity;
    public final NativeRecite recite;

    static {
        NativeUtil.classes3Ini0(460);
    }

    public NativeReciteRunnable(ReciteHomeFragment host, BaseActivity dictActivity, NativeRecite recite) {
        this.host = host;
        this.dictActivity = dictActivity;
        this.recite = recite;
    }

    @Override
    public final native void run();

}
