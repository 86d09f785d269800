package app.listeners;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener bound to the translation fragment. Selecting a new tab fires onTabUnselected for
 * the old tab and onTabSelected for the new one. Tapping the tab that is already current fires
 * only onTabReselected.
 */
class TransBaseFragment$6 implements TabLayout.OnTabSelectedListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1066);
    }

    TransBaseFragment$6(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
