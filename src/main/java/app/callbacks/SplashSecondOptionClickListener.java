/*
 * On each click, passes the SplashActivity, the AdCache item and the clicked view to
 * SplashActivity's static onAdItemViewClick. The activity and item are fixed in final fields at
 * construction.
 */
package app.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.SplashActivity;

import app.ui.AdCache;

public final class SplashSecondOptionClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final AdCache.AdItem item;

    static {
        NativeUtil.classes2Ini0(1096);
    }

    public SplashSecondOptionClickListener(SplashActivity splashActivity, AdCache.AdItem adItem) {
        this.activity = splashActivity;
        this.item = adItem;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity.onAdItemViewClick(activity, item, view);
    }
}
