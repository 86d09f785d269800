package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

/**
 * Checked-change listener that captures no state, so its native handler works only from the button
 * and its new value.
 */
public final class UnboundCheckListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(1345);
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean value);
}
