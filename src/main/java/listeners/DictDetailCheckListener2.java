/*
 * A second checked-change listener for DictDetailActivity, kept separate from the first; its
 * native handler gets the button, its new state and the captured activity.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictDetailActivity;

public final class DictDetailCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(1090);
    }

    public DictDetailCheckListener2(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean checked);
}
