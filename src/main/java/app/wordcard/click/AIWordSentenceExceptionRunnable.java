/*
 * Runnable pairing an AIWordSentenceView with an Exception; both are fixed at construction and
 * read by the native run, with no null checks on the Java side.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceExceptionRunnable implements Runnable {
    public final AIWordSentenceView view;
    public final Exception error;

    public AIWordSentenceExceptionRunnable(AIWordSentenceView view, Exception error) {
        this.view = view;
        this.error = error;
    }

    static {
        NativeUtil.classes2Ini0(1544);
    }

    @Override
    public native void run();
}
