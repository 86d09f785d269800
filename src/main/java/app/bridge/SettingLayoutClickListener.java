/*
 * Click listener for a SettingItemLayout inside a ReciteSettingActivity; its onClick is plain
 * Java, and its two final fields supply the context the handler needs.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SettingLayoutClickListener implements View.OnClickListener {
    public final ReciteSettingActivity activity;
    public final SettingItemLayout layout;

    static {
        NativeUtil.classes3Ini0(286);
    }

    public SettingLayoutClickListener(ReciteSettingActivity activity,
                               SettingItemLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Hands the activity, the layout and the clicked view to the static
        // ReciteSettingActivity.onClearCacheClick, which does all of the work.
        ReciteSettingActivity.onClearCacheClick(activity, layout, view);
    }

}
