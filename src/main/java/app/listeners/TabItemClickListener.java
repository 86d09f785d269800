/*
 * Adapter item-click listener for the more-tab fragment. Unlike its neighbors, onItemClick is
 * plain Java and delegates straight to a static method on the fragment.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.MainTabMoreFragment;

public final class TabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MainTabMoreFragment.TabListAdapter adapter;
    public final MainTabMoreFragment fragment;

    static {
        // Runs once at class initialization.
        NativeUtil.classes2Ini0(1093);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Passes the captured tab adapter together with the adapter that reported the click, plus
        // the fragment, view and position, so the static handler receives both adapters.
        MainTabMoreFragment.onTabItemClick(this.adapter, fragment, adapter, view, i);
    }

    public TabItemClickListener(MainTabMoreFragment.TabListAdapter adapter, MainTabMoreFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }
}
