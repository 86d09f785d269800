package app.chat.audio;

import org.jetbrains.annotations.NotNull;

import app.ui.RemoteApi;

/**
 * 进度与取消回调接口
 */
public interface ProgressCallback {
    /**
     * 结果回调
     * @param result 服务端返回的结果
     * @param time 对应的时间
     */
    void onResult(@NotNull RemoteApi.RemoteApiResult result, long time);

    /**
     * 取消回调
     */
    void onCancel();
}
