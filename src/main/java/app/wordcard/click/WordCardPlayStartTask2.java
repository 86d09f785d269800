/*
 * Field-free Runnable whose behaviour lies entirely in its native run.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;


public final class WordCardPlayStartTask2 implements Runnable {
    static {
        NativeUtil.classes2Ini0(1467);
    }

    @Override
    public final native void run() ;
}
