/*
 * A View click handler with no fields or constructor arguments; onClick receives only the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(96);
    }

    @Override
    public final native void onClick(View view);
}
