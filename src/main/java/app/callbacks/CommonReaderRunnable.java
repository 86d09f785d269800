/*
 * Binds a CommonReaderActivity, fixed in a final field at construction, to a Runnable whose run is
 * declared native.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class CommonReaderRunnable implements Runnable {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1174);
    }

    public CommonReaderRunnable(CommonReaderActivity commonReaderActivity) {
        this.activity = commonReaderActivity;
    }

    @Override
    public final native void run();
}
