/*
 * Kotlin no-argument function bound to the ReciteWebFragment given at construction, with a native
 * invoke and its own class initialization number.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class ReciteUiProvider implements Function0 {
    @Override
    public final native Object invoke();

    public final ReciteWebFragment reciteUi;

    static {
        NativeUtil.classes3Ini0(181);
    }

    public ReciteUiProvider(ReciteWebFragment reciteUi) {
        this.reciteUi = reciteUi;
    }
}
