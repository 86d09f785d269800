/*
 * Click listener bound to a TransWebBrowserFragment; its onClick is native. The fragment reference
 * is final and set once in the constructor.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener4 implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(389);
    }

    public TransWebClickListener4(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
