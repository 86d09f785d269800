/*
 * Click listener bound to one TransWebBrowserFragment. Each click passes that fragment and the
 * clicked View to the fragment's public static access$doCopy bridge, so the copy action always
 * targets the captured fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class WebClickListener implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(1123);
    }

    public WebClickListener(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TransWebBrowserFragment.access$doCopy(fragment, v);
    }
}
