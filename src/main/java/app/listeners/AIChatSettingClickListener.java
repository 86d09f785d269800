/*
 * Forwards each click to the static access$onSettingClick$lambda$0 on AIChatSettingActivity,
 * passing the activity captured at construction and the clicked View, so the handling itself stays
 * inside the activity.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatSettingActivity;

public final class AIChatSettingClickListener implements View.OnClickListener {

    public final AIChatSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(211);
    }

    public AIChatSettingClickListener(AIChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AIChatSettingActivity.access$onSettingClick$lambda$0(activity, view);
    }
}
