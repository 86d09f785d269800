/*
 * Kotlin no-argument function keeping a ReciteWebFragment from its constructor; its invoke is
 * native and its result is returned as a plain Object.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class ReciteUiFunction implements Function0 {
    @Override
    public final native Object invoke();

    public final ReciteWebFragment reciteUi;

    static {
        NativeUtil.classes3Ini0(305);
    }

    public ReciteUiFunction(ReciteWebFragment reciteUi) {
        this.reciteUi = reciteUi;
    }
}
