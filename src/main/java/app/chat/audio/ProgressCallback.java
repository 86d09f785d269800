package app.chat.audio;

import org.jetbrains.annotations.NotNull;

import app.ui.AiTranslator;

/**
 * 进度与取消回调接口
 */
public interface ProgressCallback {
    /**
     * 进度更新回调
     * @param item 对应的聊天条目
     * @param read 进度值
     */
    void onProgressUpdate(@NotNull AiTranslator.AIChatItem item, long read);

    /**
     * 取消回调
     */
    void onCancel();
}
