/*
 * Checked-change listener bound to a DictDetailActivity; its native onCheckedChanged receives the
 * toggled CompoundButton and new state, and can reach that activity through the stored field.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictDetailActivity;

public final class DictDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(1091);
    }

    public DictDetailCheckListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean checked);
}
