/*
 * Item-selection listener for a Material NavigationBarView, bound to MainTabActivity; the native
 * onNavigationItemSelected returns true when the tapped item should be shown as selected, and
 * false to leave the selection unchanged.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.google.android.material.navigation.NavigationBarView;

public final class MainNavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final MainTabActivity activity;

    static {
        // Native initialization for this class.
        NativeUtil.classes2Ini0(642);
    }
    
    public MainNavItemListener(MainTabActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final native boolean onNavigationItemSelected(MenuItem item);
}
