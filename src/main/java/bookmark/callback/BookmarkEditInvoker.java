/*
 * Kotlin Function0 holding a BookmarkEditActivity, so a no-argument call can reach it; invoke is
 * native and hands its Object result back to the caller.
 */
package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import kotlin.jvm.functions.Function0;

// 方法调用
public final class BookmarkEditInvoker implements Function0 {
    public final BookmarkEditActivity activity;

    public BookmarkEditInvoker(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    static {
        NativeUtil.classes2Ini0(1884);
    }

    @Override
    public native Object invoke();
}
