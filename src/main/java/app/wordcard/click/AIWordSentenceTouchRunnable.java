/*
 * Runnable capturing an AIWordSentenceView and three MotionEvent references for a native run; the
 * events are stored as given, in constructor order first, second, third.
 */
package app.wordcard.click;

import android.view.MotionEvent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class AIWordSentenceTouchRunnable implements Runnable {
    public final AIWordSentenceView view;
    /**
     * The constructor checks none of the events, so a null passed in stays null here.
     */
    public final MotionEvent firstEvent;
    public final MotionEvent secondEvent;
    public final MotionEvent thirdEvent;

    public AIWordSentenceTouchRunnable(AIWordSentenceView view, MotionEvent firstEvent, MotionEvent secondEvent, MotionEvent thirdEvent) {
        this.view = view;
        this.firstEvent = firstEvent;
        this.secondEvent = secondEvent;
        this.thirdEvent = thirdEvent;
    }

    static {
        NativeUtil.classes2Ini0(1172);
    }

    @Override
    public native void run();
}
