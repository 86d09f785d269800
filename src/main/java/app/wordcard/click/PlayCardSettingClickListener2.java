/*
 * Same forwarding pattern as PlayCardSettingClickListener1, but the click goes to
 * PlayCardSettingActivity.onFlowSettingClick instead.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingClickListener2 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1536);
    }
    /**
     * Kept as a strong reference for as long as a view holds this listener.
     */
    public final PlayCardSettingActivity activity;

    public PlayCardSettingClickListener2(PlayCardSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayCardSettingActivity.onFlowSettingClick(activity, v);
    }
}
