package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerFragment;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin no-argument callback bound to one BookmarkManagerFragment, with the reference fixed at
 * construction.
 */
public final class BookmarkManagerFragmentInvoker implements Function0 {
    public final BookmarkManagerFragment fragment;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1409);
    }

    public BookmarkManagerFragmentInvoker(BookmarkManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
