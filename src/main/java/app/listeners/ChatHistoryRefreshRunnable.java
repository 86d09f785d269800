/*
 * Runnable that holds an AiChatReporterHistoryActivity for its native run(); the static block
 * calls NativeUtil.classes2Ini0 when the class loads.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ChatHistoryRefreshRunnable implements Runnable {
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1434);
    }

    public ChatHistoryRefreshRunnable(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
