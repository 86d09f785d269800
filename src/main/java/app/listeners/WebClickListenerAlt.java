/*
 * Click listener bound to one TransWebBrowserFragment. Each click passes that fragment and the
 * clicked View to the fragment's public static access$doShare bridge, so the share action always
 * targets the captured fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class WebClickListenerAlt implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(1128);
    }

    public WebClickListenerAlt(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TransWebBrowserFragment.access$doShare(fragment, v);
    }
}
