/*
 * Captures a LinearLayout at construction and handles a compound button's checked change in a
 * native method, which receives this instance and so has the layout.
 */
package app.bridge;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class LayoutCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final LinearLayout layout;

    static {
        NativeUtil.classes3Ini0(331);
    }

    public LayoutCheckListener(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
