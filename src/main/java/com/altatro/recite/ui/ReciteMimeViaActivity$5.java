/*
 * TabLayout selection listener holding its ReciteMimeViaActivity; the selected, unselected and
 * reselected callbacks are all native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.google.android.material.tabs.TabLayout;

public final class ReciteMimeViaActivity$5 implements TabLayout.OnTabSelectedListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    final ReciteMimeViaActivity activity;

    static {
        NativeUtil.classes3Ini0(532);
    }

    ReciteMimeViaActivity$5(ReciteMimeViaActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onTabSelected(TabLayout.Tab tab);

    @Override
    public native void onTabUnselected(TabLayout.Tab tab);

    @Override
    public native void onTabReselected(TabLayout.Tab tab);
}
