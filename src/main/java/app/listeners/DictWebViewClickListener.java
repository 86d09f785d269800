/*
 * Click listener bound to a DictCommonWebViewActivity; the native onClick receives the clicked
 * view, and the activity reference is fixed when the listener is built.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewClickListener implements View.OnClickListener {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(1692);
    }

    public DictWebViewClickListener(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
