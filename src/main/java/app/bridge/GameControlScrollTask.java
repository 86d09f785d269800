/*
 * Runnable that captures an activity, a LinearLayoutManager, a position and an offset at
 * construction. Its native run therefore works with the values fixed when the task was built, not
 * with later ones.
 */
package app.bridge;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlScrollTask implements Runnable {
    public final ReciteGameControlConfigActivity activity;
    public final int offset;
    public final LinearLayoutManager layoutManager;
    public final int position;

    static {
        NativeUtil.classes3Ini0(126);
    }

    /**
     * The parameters are ordered position then offset, which is the reverse of the field
     * declaration order.
     */
    public GameControlScrollTask(ReciteGameControlConfigActivity activity, LinearLayoutManager linearLayoutManager, int position, int offset) {
        this.activity = activity;
        this.layoutManager = linearLayoutManager;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final native void run();
}
