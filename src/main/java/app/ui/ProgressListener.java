/*
 * Adapts DownloadManager progress reports to a held ApkInstaller.ProgressListener and Downloader.
 * The progress method Ϳ, which takes current and total counts, is native.
 */
package app.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DownloadManager;

import app.media.ApkInstaller;

class ProgressListener implements DownloadManager.ProgressCallback {
    final ApkInstaller.Downloader starter;
    final ApkInstaller.ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(538);
    }

    ProgressListener(ApkInstaller.Downloader starter, ApkInstaller.ProgressListener listener) {
        this.starter = starter;
        this.listener = listener;
    }

    @Override
    public native void Ϳ(long current, long total, boolean autoDismiss);
}
