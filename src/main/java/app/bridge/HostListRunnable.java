/*
 * Captures a ReciteHomeFragment, a BaseActivity, an int index and an ArrayList for a native run().
 * The list reference is stored as given rather than copied, so any change the caller makes to that
 * list before the runnable executes is what run() sees.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

import java.util.ArrayList;

public final class HostListRunnable implements Runnable {
    public final ReciteHomeFragment host;
    public final BaseActivity dictActivity;
    public final int index;
    public final ArrayList list;

    static {
        NativeUtil.classes3Ini0(458);
    }

    public HostListRunnable(
            ReciteHomeFragment host,
            BaseActivity dictActivity,
            int index,
            ArrayList list
    ) {
        this.host = host;
        this.dictActivity = dictActivity;
        this.index = index;
        this.list = list;
    }

    @Override
    public final native void run();

}
