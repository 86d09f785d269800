/*
 * ResultCallback bound to a BookmarkEditActivity; its native onResult takes a success flag and a
 * String payload, and the stored reference keeps the activity reachable while this handler lives.
 */
package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import callbacks.ResultCallback;

// 回调逻辑
public final class BookmarkEditResultHandler implements ResultCallback {
    public final BookmarkEditActivity activity;

    public BookmarkEditResultHandler(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    static {
        NativeUtil.classes2Ini0(104);
    }

    @Override
    public native void onResult(boolean success, String payload);
}
