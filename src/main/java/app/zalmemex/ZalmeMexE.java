/*
 * Implements Function0 with a native invoke; class initialization first calls
 * NativeUtil.classes3Ini0(517).
 */
package app.zalmemex;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class ZalmeMexE implements Function0 {

    @Override
    public final native Object invoke();

    static {
        NativeUtil.classes3Ini0(517);
    }

}
