/*
 * Click listener bound to a TransWebBrowserFragment whose onClick body is native. The fragment is
 * captured at construction, and the view comes from each click.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener5 implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(390);
    }

    public TransWebClickListener5(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
