/*
 * Kotlin no-argument function bound to an EuMoreProductsIntroActivity; each invoke call gets its
 * value from that activity class's static createAdapter, given the captured activity.
 */
package app.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.EuMoreProductsIntroActivity;

import kotlin.jvm.functions.Function0;

public final class MoreProductsInvoker implements Function0 {
    public final EuMoreProductsIntroActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(442);
    }
    
    public MoreProductsInvoker(EuMoreProductsIntroActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        // The result goes back unchanged as an Object, so callers must cast it; this class caches
        // nothing, so each invoke repeats the createAdapter call.
        return EuMoreProductsIntroActivity.createAdapter(activity);
    }
}
