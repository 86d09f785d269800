/*
 * Click listener for one ReciteMimeViaActivity; the native onClick receives the clicked View, so a
 * single instance can serve several views of that activity.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMimeViaActivity;

public final class TodayStatsClickListener implements View.OnClickListener {
    public final ReciteMimeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(693);
    }

    public TodayStatsClickListener(ReciteMimeViaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

}
