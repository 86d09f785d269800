/*
 * A drawer listener tied to one reader activity that reacts only to the drawer closing. Opening,
 * sliding and state changes keep SimpleDrawerListener's default no-op handling.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerCloseListener extends DrawerLayout.SimpleDrawerListener {
    final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1651);
    }

    DrawerCloseListener(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onDrawerClosed(View drawerView);
}
