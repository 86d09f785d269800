/*
 * View click handler bound to one ReciteBookListFragment. ReciteBookListFragment.forwardClick
 * takes the same fragment and view pair and passes the fragment to its listener.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ReciteFragmentClickListener implements View.OnClickListener {
    public final ReciteBookListFragment fragment;

    static {
        NativeUtil.classes3Ini0(61);
    }

    public ReciteFragmentClickListener(ReciteBookListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View v);
}
