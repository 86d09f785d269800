/*
 * Click listener bound to a TransWebBrowserFragment whose onClick body is native. The fragment is
 * fixed at construction, and the clicked view arrives as the argument.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener2 implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(394);
    }

    public TransWebClickListener2(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
