/*
 * Click listener bound to one ReciteBookFragment, which the constructor sets once. Each click goes
 * to the native onClick, which has that fragment available.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class BookListClickListener implements View.OnClickListener {
    public final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(391);
    }

    public BookListClickListener(ReciteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
