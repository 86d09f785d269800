package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to a view; the work is done in native code.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final View view;

    static { NativeUtil.classes2Ini0(1005); }

    public ViewClickListener(final View view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
