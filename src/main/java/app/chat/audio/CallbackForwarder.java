/*
 * A download callback that holds an outer callback. Its static helpers pass progress, failure and
 * success on unchanged to whichever callback they are given, not to the stored field.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import app.ui.FileDownloader;

/**
 * 持有外部下载回调的回调类，静态方法把结果原样转发给外部回调
 */
class CallbackForwarder implements FileDownloader.DownloadCallback {
    // 外部传入的下载回调
    final FileDownloader.DownloadCallback callback;

    static {
        NativeUtil.classes3Ini0(671);
    }

    CallbackForwarder(FileDownloader.DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * 转发进度
     */
    public static void forwardProgress(FileDownloader.DownloadCallback callback, Float progress) {
        // The argument is passed to the given callback as is; a null callback throws
        // NullPointerException.
        callback.onProgress(progress);
    }

    /**
     * 转发失败
     */
    public static void forwardFailure(FileDownloader.DownloadCallback callback, String error) {
        callback.onFailure(error);
    }

    /**
     * 转发成功
     */
    public static void forwardSuccess(FileDownloader.DownloadCallback callback, String filePath) {
        // Like the other forwarders, this adds no checks or thread switching and calls the target
        // directly on the current thread.
        callback.onSuccess(filePath);
    }

    @Override
    public native void onFailure(String error);

    @Override
    public native void onSuccess(String filePath);

    @Override
    public native void onProgress(Float progress);
}
