/*
 * Item click handler for a BaseQuickAdapter list; it keeps the AIChatFragment and
 * ExplainTabAdapter it was built with, and onItemClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.ExplainTabAdapter;

// Fragment: Adapter
public final class ChatExplainItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AIChatFragment fragment;
    public final ExplainTabAdapter adapter;

    static { NativeUtil.classes2Ini0(221); }

    public ChatExplainItemClickListener(AIChatFragment fragment, ExplainTabAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * The adapter parameter is whichever adapter fired the click and may differ from the stored
     * field; position is the clicked item's index in it.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter,
                                         View view,
                                         int position);
}
