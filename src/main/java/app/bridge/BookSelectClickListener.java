/*
 * Click listener bound to one BookSelectActivity, fixed at construction. Its onClick is native, so
 * click handling does not run in Java code.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.BookSelectActivity;

public final class BookSelectClickListener implements View.OnClickListener {

    public final BookSelectActivity activity;

    @Override
    public native void onClick(View view);

    static {
        // Runs once at class initialization, before the first listener is built.
        NativeUtil.classes3Ini0(361);
    }

    public BookSelectClickListener(BookSelectActivity bookSelectActivity) {
        this.activity = bookSelectActivity;
    }
}
