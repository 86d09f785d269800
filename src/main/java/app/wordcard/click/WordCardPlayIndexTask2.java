/*
 * Runnable of the same shape as WordCardPlayIndexTask, an activity plus a position fixed at
 * construction, with its own native run.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayIndexTask2 implements Runnable {
    static {
        NativeUtil.classes2Ini0(1459);
    }
    public final WordCardPlayActivity activity;
    /**
     * Captured at construction; later changes elsewhere do not alter the value this task uses.
     */
    public final int position;

    public WordCardPlayIndexTask2(WordCardPlayActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run() ;
}
