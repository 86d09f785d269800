/*
 * Click listener that forwards to TransWebBrowserFragment.access$doMenu. Each click passes the
 * stored fragment and the clicked view through unchanged, with no other work done here.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener1 implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(393);
    }

    public TransWebClickListener1(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TransWebBrowserFragment.access$doMenu(fragment, view);
    }
}
