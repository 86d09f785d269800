/*
 * Zero-argument Kotlin function bound to one TransStyleCustomActivity. invoke returns the result
 * of TransStyleCustomActivity.createHelperDialog for that activity, and it calls the factory again
 * on every invocation, so caching is left to the caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

import kotlin.jvm.functions.Function0;

public final class StyleCustomFunction0B implements Function0 {
    public final TransStyleCustomActivity activity;

    static {
        NativeUtil.classes2Ini0(520);
    }

    public StyleCustomFunction0B(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return TransStyleCustomActivity.createHelperDialog(activity);
    }
}
