/*
 * List item-click listener that holds an AiChatAgentAdapter for its native onItemClick; the field
 * is separate from the adapter argument passed with each click.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AiChatAgentAdapter;

public final class AiChatAgentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AiChatAgentAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1561);
    }

    public AiChatAgentItemClickListener(AiChatAgentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
