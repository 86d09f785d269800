/*
 * List item-click listener that holds an AiChatReporterHistoryActivity; the clicked adapter, view
 * and position all arrive as arguments to the native onItemClick.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ChatHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1444);
    }

    public ChatHistoryItemClickListener(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
