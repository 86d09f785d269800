/*
 * Click listener bound to one LordeViaActivity, set at construction. Its onClick is native, and
 * the activity reference never changes afterward.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class StatsThirdClickListener implements View.OnClickListener {

    public final LordeViaActivity activity;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(478);
    }

    public StatsThirdClickListener(LordeViaActivity statsActivity) {
        this.activity = statsActivity;
    }
}
