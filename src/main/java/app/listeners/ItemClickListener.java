/*
 * Item click listener for a BaseQuickAdapter list in a SpeakingPracticeActivity; the native
 * onItemClick gets the adapter, the clicked item view and the item's position in the adapter's
 * data.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.SpeakingPracticeActivity;

public final class ItemClickListener
        implements BaseQuickAdapter.OnItemClickListener {
    public final SpeakingPracticeActivity host;

    static { NativeUtil.classes2Ini0(636); }

    public ItemClickListener(final SpeakingPracticeActivity host) {
        this.host = host;
    }

    @Override
    public final native void onItemClick(
            BaseQuickAdapter adapter, View view, int position);
}
