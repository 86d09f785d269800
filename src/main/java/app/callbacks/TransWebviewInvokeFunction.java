/*
 * Kotlin Function0 that, on each invoke, passes its TransWebviewActivity to the static
 * access$findWebFragment and returns the result, so the lookup waits until invoke is called.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

import kotlin.jvm.functions.Function0;

public final class TransWebviewInvokeFunction implements Function0 {
    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes2Ini0(116);
    }

    public TransWebviewInvokeFunction(TransWebviewActivity transWebviewActivity) {
        this.activity = transWebviewActivity;
    }

    @Override
    public final Object invoke() {
        return TransWebviewActivity.access$findWebFragment(activity);
    }
}
