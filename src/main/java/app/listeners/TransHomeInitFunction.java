/*
 * No-argument Kotlin Function0 that holds one TransHomeFragment. Its native invoke returns an
 * Object built when called.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

import kotlin.jvm.functions.Function0;

public final class TransHomeInitFunction implements Function0 {
    static {
        NativeUtil.classes2Ini0(596);
    }

    public TransHomeInitFunction(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();

    public final TransHomeFragment fragment;
}
