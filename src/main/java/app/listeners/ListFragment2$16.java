/*
 * Drawer listener that holds a ListFragment2 and a view, and receives DrawerLayout's slide, open,
 * close and state-change events.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.drawerlayout.widget.DrawerLayout;

class ListFragment2$16 implements DrawerLayout.DrawerListener {

    // 当前片段实例，用于回调访问
    final ListFragment2 host;

    // 视图对象
    final View view;

    static {
        NativeUtil.classes2Ini0(1745);
    }

    ListFragment2$16(ListFragment2 host, View view) {
        this.host = host;
        this.view = view;
    }

    /**
     * slideOffset runs from 0 when the drawer is fully closed to 1 when it is fully open.
     */
    @Override
    public native void onDrawerSlide(View drawerView, float slideOffset);

    @Override
    public native void onDrawerOpened(View drawerView);

    /**
     * newState is one of DrawerLayout's idle, dragging or settling states.
     */
    @Override
    public native void onDrawerStateChanged(int newState);

    @Override
    public native void onDrawerClosed(View drawerView);
}
