package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkEditActivity;

import callbacks.ResultCallback;

/**
 * A result callback bound to one BookmarkEditActivity. onResult receives a flag and a string.
 */
public final class BookmarkEditResultListener implements ResultCallback {
    public final BookmarkEditActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1808);
    }

    public BookmarkEditResultListener(BookmarkEditActivity activity) {
        this.activity = activity;
    }

    @Override // callbacks.ResultCallback
    public final native void onResult(boolean z, String str);
}
