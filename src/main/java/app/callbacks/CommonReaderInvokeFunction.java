/*
 * Wraps a CommonReaderActivity as a Kotlin Function0. Each invoke passes the activity to the
 * static callCreateVolumeKeyHandler and returns the result, so the call waits until invoke runs.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import kotlin.jvm.functions.Function0;

public final class CommonReaderInvokeFunction implements Function0 {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1624);
    }

    public CommonReaderInvokeFunction(CommonReaderActivity commonReaderActivity) {
        this.activity = commonReaderActivity;
    }

    @Override
    public final Object invoke() {
        return CommonReaderActivity.callCreateVolumeKeyHandler(activity);
    }
}
