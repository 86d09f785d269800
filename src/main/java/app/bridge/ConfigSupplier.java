/*
 * Kotlin Function0 bound to a ReciteWebFragment. Each call to invoke takes no arguments and
 * returns an untyped Object, computed when it is called rather than at construction.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final ReciteWebFragment target;

    static {
        NativeUtil.classes3Ini0(20);
    }

    public ConfigSupplier(ReciteWebFragment target) {
        this.target = target;
    }

    @Override
    public final native Object invoke();
}
