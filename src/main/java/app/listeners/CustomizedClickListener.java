/*
 * Click listener bound to one CustomizedListFragment; the native onClick receives the clicked
 * view, while the fragment reference stays fixed from construction onward.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CustomizedListFragment;

public final class CustomizedClickListener implements View.OnClickListener {
    public final CustomizedListFragment fragment;

    static {
        NativeUtil.classes2Ini0(1229);
    }

    public CustomizedClickListener(CustomizedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
