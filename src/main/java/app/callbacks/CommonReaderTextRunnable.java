/*
 * Binds a CommonReaderActivity and a string to a Runnable. Both are fixed in final fields at
 * construction, so the text is captured when the runnable is made, not when its native run
 * executes.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class CommonReaderTextRunnable implements Runnable {
    public final CommonReaderActivity activity;
    public final String text;

    static {
        NativeUtil.classes2Ini0(1179);
    }

    public CommonReaderTextRunnable(CommonReaderActivity commonReaderActivity, String str) {
        this.activity = commonReaderActivity;
        this.text = str;
    }

    @Override
    public final native void run();
}
