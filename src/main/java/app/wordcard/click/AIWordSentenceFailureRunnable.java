/*
 * Task holding an int code, an AIWordSentenceView and an Exception for a native run; its
 * constructor takes the code first, unlike the other error tasks that start with the view.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceFailureRunnable implements Runnable {
    public final int code;
    public final AIWordSentenceView view;
    public final Exception error;

    public AIWordSentenceFailureRunnable(int code, AIWordSentenceView view, Exception error) {
        this.code = code;
        this.view = view;
        this.error = error;
    }

    static {
        NativeUtil.classes2Ini0(1549);
    }

    @Override
    public native void run();
}
