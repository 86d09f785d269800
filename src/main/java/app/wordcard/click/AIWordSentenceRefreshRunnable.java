/*
 * Runnable holding only an AIWordSentenceView, so its native run works from that view alone; the
 * same instance can be posted more than once.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceRefreshRunnable implements Runnable {
    public final AIWordSentenceView view;

    public AIWordSentenceRefreshRunnable(AIWordSentenceView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1843);
    }

    @Override
    public native void run();
}
