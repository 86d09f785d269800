package bookmark.callback;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function that captures no state; both arguments are untyped Objects.
 */
public final class BinaryFunctionInvoker implements Function2 {

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1385);
    }

    @Override // function.BinaryFunction
    public final native Object invoke(Object obj, Object obj2);
}
