/*
 * Runnable with no fields; its whole behaviour lies in its native run.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;


public final class WordCardPlayStartTask implements Runnable {
    static {
        NativeUtil.classes2Ini0(1626);
    }

    @Override
    public final native void run() ;
}
