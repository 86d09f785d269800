package bookmark.callback;

import androidx.core.app.NativeUtil;

import function.BinaryFunction;

/**
 * A two-argument function that captures no state; both arguments are untyped Objects.
 */
public final class BinaryFunctionInvoker implements BinaryFunction {

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1385);
    }

    @Override // function.BinaryFunction
    public final native Object invoke(Object obj, Object obj2);
}
