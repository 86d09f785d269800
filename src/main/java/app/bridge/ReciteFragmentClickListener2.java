/*
 * Click listener that holds one ReciteBookFragment, assigned in the constructor, for its native
 * onClick when the bound view is tapped.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteFragmentClickListener2 implements View.OnClickListener {
    public final ReciteBookFragment fragment;

    static {
        NativeUtil.classes3Ini0(273);
    }

    public ReciteFragmentClickListener2(ReciteBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
