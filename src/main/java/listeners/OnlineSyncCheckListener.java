/*
 * Checked-change listener for OnlineSyncActivity; its native onCheckedChanged gets the toggled
 * button and new state and can use the stored activity.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes2Ini0(71);
    }

    public OnlineSyncCheckListener(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean checked);
}
