/*
 * A download callback bound to one Context given at construction; its failure, success and
 * progress handlers are native methods.
 */
package app.chat.audio;

import android.content.Context;

import androidx.core.app.NativeUtil;

import app.ui.FileDownloader;

class ContextDownloadCallback implements FileDownloader.DownloadCallback {
    /**
     * This is the only state, set once and never null-checked.
     */
    final Context context;

    static {
        NativeUtil.classes3Ini0(678);
    }

    ContextDownloadCallback(Context context) {
        this.context = context;
    }

    @Override
    public native void onFailure(String error) ;

    @Override
    public native void onSuccess(String filePath) ;

    @Override
    public native void onProgress(Float progress) ;
}
