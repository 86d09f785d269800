/*
 * Runnable that keeps one game-control config activity for its native run method. The reference is
 * final, so a task instance serves only that activity.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteGameControlConfigActivity;

public final class GameControlRefreshTask implements Runnable {
    public final ReciteGameControlConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(685);
    }

    public GameControlRefreshTask(ReciteGameControlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
