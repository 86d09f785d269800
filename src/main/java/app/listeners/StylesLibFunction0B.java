/*
 * Zero-argument Kotlin function holding one TransStylesLibActivity.StyleAdapter. Its invoke is
 * native and declared to return a plain Object, so callers cast the result to the type they
 * expect.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesLibActivity;

import kotlin.jvm.functions.Function0;

public final class StylesLibFunction0B implements Function0 {
    public final TransStylesLibActivity.StyleAdapter adapter;

    static {
        NativeUtil.classes2Ini0(141);
    }

    public StylesLibFunction0B(TransStylesLibActivity.StyleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native Object invoke();
}
