/*
 * Tab-selection listener for a TabLayout, bound to a ListFragment2.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

class ListFragment2$17 implements TabLayout.OnTabSelectedListener {

    // 当前片段实例，用于回调访问
    final ListFragment2 host;

    static {
        NativeUtil.classes2Ini0(1389);
    }

    ListFragment2$17(ListFragment2 host) {
        this.host = host;
    }

    /**
     * Called when a tab becomes selected; the tab that was selected before receives
     * onTabUnselected.
     */
    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    /**
     * Called when the user selects a tab that is already selected, so no tab is unselected.
     */
    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
