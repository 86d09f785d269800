/*
 * Forwards each click to the static PlayCardFlowSettingActivity.onAddClick, passing the stored
 * activity and the clicked view, so the handling logic stays in the activity.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardFlowSettingActivity;

public final class PlayCardFlowClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1499);
    }
    public final PlayCardFlowSettingActivity activity;

    public PlayCardFlowClickListener(PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity goes in as an explicit argument because onAddClick is static.
        PlayCardFlowSettingActivity.onAddClick(activity, v);
    }
}
