/*
 * Zero-argument Kotlin function bound to one TransStylesLibActivity. invoke returns the result of
 * TransStylesLibActivity.createStyleAdapter for that activity, and it calls the factory anew on
 * every invocation, so caching is left to the caller.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesLibActivity;

import kotlin.jvm.functions.Function0;

public final class StylesLibFunction0 implements Function0 {
    public final TransStylesLibActivity activity;

    static {
        NativeUtil.classes2Ini0(218);
    }

    public StylesLibFunction0(TransStylesLibActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return TransStylesLibActivity.createStyleAdapter(activity);
    }
}
