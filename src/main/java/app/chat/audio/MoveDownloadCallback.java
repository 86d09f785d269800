/*
 * A download callback holding a Context, an outer callback and two files named as temporary and
 * target. Its failure, success and progress handlers are native.
 */
package app.chat.audio;

import android.content.Context;

import androidx.core.app.NativeUtil;

import java.io.File;

import app.ui.FileDownloader;

class MoveDownloadCallback implements FileDownloader.DownloadCallback {
    /**
     * This is the only mutable field; it starts false, while all others are final and set once by
     * the constructor.
     */
    private boolean finished;
    final Context context;
    final FileDownloader.DownloadCallback callback;
    final File tempFile;
    final File targetFile;

    static {
        NativeUtil.classes3Ini0(675);
    }

    MoveDownloadCallback(Context context, FileDownloader.DownloadCallback callback, File tempFile, File targetFile) {
        this.context = context;
        this.callback = callback;
        this.tempFile = tempFile;
        this.targetFile = targetFile;
    }

    @Override
    public native void onFailure(String error) ;

    @Override
    public native void onSuccess(String filePath) ;

    @Override
    public native void onProgress(Float progress) ;
}
