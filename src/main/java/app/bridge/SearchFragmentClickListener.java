/*
 * Click listener bound to one ReciteSearchFragment, set at construction. Its onClick is native,
 * and the fragment reference never changes.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SearchFragmentClickListener implements View.OnClickListener {

    public final ReciteSearchFragment fragment;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(652);
    }

    public SearchFragmentClickListener(ReciteSearchFragment reciteSearchFragment) {
        this.fragment = reciteSearchFragment;
    }
}
