package listeners;

import androidx.core.app.NativeUtil;

import java.util.function.ToLongFunction;

/**
 * Raw ToLongFunction with no state; the native applyAsLong turns any object into a long.
 */
public final class ObjectToLongMapper implements ToLongFunction {
    static {
        NativeUtil.classes2Ini0(1087);
    }

    @Override
    public final native long applyAsLong(Object obj);
}
