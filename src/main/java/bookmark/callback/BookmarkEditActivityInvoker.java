package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin no-argument callback bound to one BookmarkEditActivity. The reference is final, so each
 * instance serves one activity.
 */
public final class BookmarkEditActivityInvoker implements Function0 {
    public final BookmarkEditActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1851);
    }

    public BookmarkEditActivityInvoker(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
