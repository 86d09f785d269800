package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener built around one View; its native onClick receives both the clicked view and the
 * view captured here.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final View view;

    static {
        NativeUtil.classes2Ini0(890);
    }

    public ViewClickListener(View view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
