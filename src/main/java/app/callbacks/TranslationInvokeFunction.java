/*
 * Kotlin Function0 that, on each invoke, passes its TranslationActivity to the static
 * access$createViewModel and returns the result, so creation waits until invoke is called.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

import kotlin.jvm.functions.Function0;

public final class TranslationInvokeFunction implements Function0 {
    public final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(502);
    }

    public TranslationInvokeFunction(TranslationActivity translationActivity) {
        this.activity = translationActivity;
    }

    @Override
    public final Object invoke() {
        return TranslationActivity.access$createViewModel(activity);
    }
}
