/*
 * Zero-argument Kotlin function holding one TransStyleCustomActivity.StylePromptAdapter. Its
 * invoke is native and declared to return a plain Object, so callers cast the result themselves.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

import kotlin.jvm.functions.Function0;

public final class StylePromptFunction0 implements Function0 {
    public final TransStyleCustomActivity.StylePromptAdapter adapter;

    static {
        NativeUtil.classes2Ini0(523);
    }

    public StylePromptFunction0(TransStyleCustomActivity.StylePromptAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native Object invoke();
}
