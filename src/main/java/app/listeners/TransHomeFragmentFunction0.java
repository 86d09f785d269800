/*
 * Zero-argument Kotlin function holding one TransHomeFragment. Its invoke is native and declared
 * to return a plain Object, so callers cast the result to the type they expect.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

import kotlin.jvm.functions.Function0;

public final class TransHomeFragmentFunction0 implements Function0 {
    public final TransHomeFragment fragment;

    static {
        NativeUtil.classes2Ini0(605);
    }

    public TransHomeFragmentFunction0(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
