/*
 * Holds a TransWebPluginSettingListActivity and a TextView in final fields for a click listener
 * whose onClick is native, so every click works with the pair that was given when the listener was
 * created.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebPluginSettingListActivity;

public final class TransWebPluginSecondClickListener implements View.OnClickListener {
    public final TransWebPluginSettingListActivity activity;
    public final TextView textView;

    static {
        NativeUtil.classes2Ini0(240);
    }

    public TransWebPluginSecondClickListener(TransWebPluginSettingListActivity transWebPluginSettingListActivity, TextView textView) {
        this.activity = transWebPluginSettingListActivity;
        this.textView = textView;
    }

    @Override
    public final native void onClick(View view);
}
