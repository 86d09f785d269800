/*
 * A second ResultCallback over BookmarkEditActivity with the same field and signature as the
 * result handler; only the class and the native onResult behind it differ.
 */
package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import callbacks.ResultCallback;

// 回调逻辑
public final class BookmarkEditResultListener2 implements ResultCallback {
    public final BookmarkEditActivity activity;

    public BookmarkEditResultListener2(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    static {
        NativeUtil.classes2Ini0(1684);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
