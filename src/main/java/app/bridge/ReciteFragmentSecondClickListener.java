/*
 * Click listener that keeps one ReciteBookFragment, set in its constructor, for the native onClick
 * to use whenever its view is tapped.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteFragmentSecondClickListener implements View.OnClickListener {
    public final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(271);
    }

    public ReciteFragmentSecondClickListener(ReciteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
