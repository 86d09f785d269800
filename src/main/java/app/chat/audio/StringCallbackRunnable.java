/*
 * A Runnable holding one download callback and one string, the same shape as CallbackRunnable,
 * with a native run.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import app.ui.FileDownloader;

/**
 * 持有下载回调与字符串消息的线程任务
 */
public final class StringCallbackRunnable implements Runnable {

    public final FileDownloader.DownloadCallback callback;
    public final String message;

    static {
        NativeUtil.classes3Ini0(513);
    }

    public StringCallbackRunnable(FileDownloader.DownloadCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public native void run();
}
