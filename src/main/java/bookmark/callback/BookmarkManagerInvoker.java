package bookmark.callback;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin no-argument callback that captures no state, so any instance behaves alike.
 */
public final class BookmarkManagerInvoker implements Function0 {

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1406);
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
