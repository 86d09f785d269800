/*
 * Runnable that captures a WordCardPlayActivity and an int position, so the position is frozen
 * when the task is created rather than read when the native run executes.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayIndexTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(1160);
    }
    public final WordCardPlayActivity activity;
    /**
     * Final, so a task posted once and run later still uses the position it was built with.
     */
    public final int position;

    public WordCardPlayIndexTask(WordCardPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run() ;
}
