/*
 * Kotlin no-argument function bound to a ReciteWebFragment; invoke is native and reaches the
 * fragment only through the host field.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class HostInvoker implements Function0 {
    static { NativeUtil.classes3Ini0(128); }

    public final ReciteWebFragment host;

    public HostInvoker(ReciteWebFragment host) {
        this.host = host;
    }

    // Implemented in native code.
    @Override
    public final native Object invoke();
}
