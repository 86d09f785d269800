/*
 * Long-click listener that holds both the history activity and its ChatHistoryAdapter; the native
 * onItemLongClick returns a boolean that says whether the long click was consumed.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ChatHistoryItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    /**
     * The adapter given at construction, kept apart from the BaseQuickAdapter argument that each
     * callback receives.
     */
    public final AiChatReporterHistoryActivity.ChatHistoryAdapter adapter;
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1430);
    }

    public ChatHistoryItemLongClickListener(AiChatReporterHistoryActivity.ChatHistoryAdapter adapter,
                                            AiChatReporterHistoryActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final native boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
