/*
 * Item-click listener for a BaseQuickAdapter that keeps a
 * SpeakingTopicListActivity.PartPagerAdapter and a RecyclerView, both given at construction, for
 * its native onItemClick. The adapter, the clicked view and the item position arrive as arguments
 * on each click, while the stored pair stays the same for the listener's lifetime.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.SpeakingTopicListActivity;

public final class PartPagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    static {
        NativeUtil.classes2Ini0(598);
    }

    public final SpeakingTopicListActivity.PartPagerAdapter adapter;
    public final RecyclerView view;

    public PartPagerItemClickListener(SpeakingTopicListActivity.PartPagerAdapter partPagerAdapter, RecyclerView recyclerView) {
        this.adapter = partPagerAdapter;
        this.view = recyclerView;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseAdapter, View view, int i);
}
