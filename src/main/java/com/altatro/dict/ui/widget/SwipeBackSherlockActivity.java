/*
 * Activity base that adds swipe-to-go-back through SwipeBackActivityHelper. onCreate builds the
 * helper and allows swipes only from the left edge, and onPostCreate lets the helper finish setup.
 * The other methods delegate to the helper's SwipeBackLayout. mHelper exists only after onCreate,
 * so the findViewById fallback and the swipe calls need onCreate to have run.
 */
package com.altatro.dict.ui.widget;

import android.os.Bundle;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import com.altatro.dict.activity.BaseActivity;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class SwipeBackSherlockActivity extends BaseActivity implements SwipeBackActivityBase {

    private SwipeBackActivityHelper mHelper;


    @Override
    public View findViewById(int id) {
        // Views in the activity content are looked up first; the helper is asked only when that
        // lookup returns null.
        View v = super.findViewById(id);
        if (v != null) {
            return v;
        }
        return mHelper.findViewById(id);
    }


    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
        // 设置可以从边缘拖动
        mHelper.getSwipeBackLayout().setEdgeTrackingEnabled(
                SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Paired with onActivityCreate in onCreate; the helper receives both lifecycle calls in
        // this order.
        mHelper.onPostCreate();
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void setSwipeBackEnable(boolean bool) {
        // Passing false turns off the drag gesture on the swipe-back layout.
        getSwipeBackLayout().setEnableGesture(bool);
    }
}
