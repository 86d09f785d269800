/*
 * Deferred task that captures an AIWordSentenceView, an int code and an Exception at construction,
 * so the values stay fixed even if the caller's variables change before the native run executes.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceErrorHandlerRunnable implements Runnable {
    public final AIWordSentenceView view;
    public final int code;
    public final Exception error;

    public AIWordSentenceErrorHandlerRunnable(AIWordSentenceView view, int code, Exception error) {
        this.view = view;
        this.code = code;
        this.error = error;
    }

    static {
        NativeUtil.classes2Ini0(1541);
    }

    @Override
    public native void run();
}
