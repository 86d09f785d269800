package bookmark.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.trans.BookmarkManagerActivity;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin no-argument callback bound to one BookmarkManagerActivity, with the reference fixed at
 * construction.
 */
public final class BookmarkManagerActivityInvoker implements Function0 {
    public final BookmarkManagerActivity activity;

    // Native class setup; the method below is implemented in native code.
    static {
        NativeUtil.classes2Ini0(1410);
    }

    public BookmarkManagerActivityInvoker(BookmarkManagerActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
