/*
 * Zero-argument Kotlin function holding one TransStylesAddedActivity. Its invoke is native and
 * declared to return a plain Object, so callers cast the result.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

import kotlin.jvm.functions.Function0;

public final class StylesAddedFunction0 implements Function0 {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(529);
    }

    public StylesAddedFunction0(TransStylesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
