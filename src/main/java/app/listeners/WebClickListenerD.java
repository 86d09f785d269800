/*
 * Click listener bound to one TransWebBrowserFragment, fixed at construction. Its onClick is
 * native, and the clicked View is its only input beyond the stored fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class WebClickListenerD implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(976);
    }

    public WebClickListenerD(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View v);
}
