/*
 * A download callback holding a shared boolean flag array, an Activity and a ProgressDialog. All
 * three are fixed at construction for use by its native failure, success and progress handlers.
 */
package app.chat.audio;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import app.ui.FileDownloader;

/**
 * 带进度对话框的下载回调
 */
class DownloadDialogCallback implements FileDownloader.DownloadCallback {

    /**
     * The array is held by reference, so writes to it are seen by any other holder of the same
     * array.
     */
    final boolean[] flags;
    final Activity activity;
    final ProgressDialog dialog;

    static {
        NativeUtil.classes3Ini0(673);
    }

    DownloadDialogCallback(boolean[] flags, Activity activity, ProgressDialog dialog) {
        this.flags = flags;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public native void onFailure(String error) ;

    @Override
    public native void onSuccess(String filePath) ;

    @Override
    public native void onProgress(Float progress) ;
}
