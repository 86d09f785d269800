/*
 * Implements BaseCallback for a list of files, so it gets either the file list or an error code
 * with an exception; both handlers have the ResultCallback given at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.util.List;

import app.codec.BaseCallback;
import callbacks.ResultCallback;

class ImportResultCallback implements BaseCallback<List<File>> {
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(399);
    }

    ImportResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onResult(List<File> files);

    @Override
    public native void onFailure(int code, Exception e);
}
