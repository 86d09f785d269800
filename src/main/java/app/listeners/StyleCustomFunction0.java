/*
 * Zero-argument Kotlin function bound to one TransStyleCustomActivity. invoke returns the result
 * of TransStyleCustomActivity.createPromptAdapter for that activity, and it calls the factory
 * again on every invocation, so caching is left to the caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

import kotlin.jvm.functions.Function0;

public final class StyleCustomFunction0 implements Function0 {
    public final TransStyleCustomActivity activity;

    static {
        NativeUtil.classes2Ini0(525);
    }

    public StyleCustomFunction0(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return TransStyleCustomActivity.createPromptAdapter(activity);
    }
}
