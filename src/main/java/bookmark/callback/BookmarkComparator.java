package bookmark.callback;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A raw Comparator holding a Function2; because the type is raw, element types are not
 * checked at compile time.
 */
public final class BookmarkComparator implements Comparator {
    public final Function2 function;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1384);
    }

    public BookmarkComparator(Function2 function) {
        this.function = function;
    }

    @Override // java.util.Comparator
    public final native int compare(Object o, Object obj);
}
