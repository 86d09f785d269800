/*
 * Runnable that pairs an AiChatReporterHistoryActivity with an int index fixed at creation, for
 * its native run().
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatReporterHistoryActivity;

public final class ChatHistoryIndexRunnable implements Runnable {
    /**
     * Captured when the runnable is created, so run() uses that value even if the list changes
     * before it runs.
     */
    public final int index;
    public final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes2Ini0(1433);
    }

    public ChatHistoryIndexRunnable(int index, AiChatReporterHistoryActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
