/*
 * Click listener bound to a TransWebBrowserFragment with a native onClick body. It has its own
 * static initialization number, separate from the other TransWeb listeners.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransWebBrowserFragment;

public final class TransWebClickListener6 implements View.OnClickListener {
    public final TransWebBrowserFragment fragment;

    static {
        NativeUtil.classes2Ini0(347);
    }

    public TransWebClickListener6(TransWebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
