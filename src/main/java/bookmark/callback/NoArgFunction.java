/*
 * Stateless Kotlin Function0 with no fields; invoke is native and takes no arguments.
 */
package bookmark.callback;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

// 无参lambda
public final class NoArgFunction implements Function0 {
    static {
        NativeUtil.classes2Ini0(1912);
    }

    @Override
    public native Object invoke();
}
