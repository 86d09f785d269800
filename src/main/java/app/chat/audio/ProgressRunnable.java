/*
 * A Runnable holding one download callback and a boxed Float progress value, both set once for its
 * native run.
 */
package app.chat.audio;

import androidx.core.app.NativeUtil;

import app.ui.FileDownloader;

/**
 * 持有下载回调与进度值的线程任务
 */
public final class ProgressRunnable implements Runnable {

    public final FileDownloader.DownloadCallback callback;
    public final Float value;

    static {
        NativeUtil.classes3Ini0(522);
    }

    public  ProgressRunnable(FileDownloader.DownloadCallback callback, Float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public native void run();
}
