/*
 * Listener for floating-group scrolls in FloatingGroupExpandableListView; with no fields, one
 * instance can serve any list, and the native handler gets the view and scrollY.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;

public final class CustomizedScrollListener implements FloatingGroupExpandableListView.OnScrollFloatingGroupListener {
    static {
        NativeUtil.classes2Ini0(758);
    }

    @Override
    public final native void onScrollFloatingGroupListener(View view, int scrollY);
}
