/*
 * Click listener that routes every click to the static PlayCardSettingActivity.onTagFilterClick
 * with the stored activity and the clicked view.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.PlayCardSettingActivity;

public final class PlayCardSettingClickListener1 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1503);
    }
    /**
     * Held for the listener's lifetime, so the activity stays reachable as long as a view keeps
     * this listener.
     */
    public final PlayCardSettingActivity activity;

    public PlayCardSettingClickListener1(PlayCardSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PlayCardSettingActivity.onTagFilterClick(activity, v);
    }
}
