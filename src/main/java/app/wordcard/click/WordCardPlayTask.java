/*
 * Runnable holding a WordCardPlayActivity for its native run, usable with any API that accepts a
 * Runnable.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayTask implements Runnable {
    static {
        // Runs once when the class is initialized, before any instance exists.
        NativeUtil.classes2Ini0(1648);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayTask(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
