/*
 * Runnable holding a ResultCallback2 and a java.io.File, set once in the constructor, so the
 * native run works with the file chosen when the task was created.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.File;

import callbacks.ResultCallback2;

public final class FileResultTask implements Runnable {
    public final ResultCallback2 callback;
    public final File file;

    static {
        NativeUtil.classes2Ini0(146);
    }

    public FileResultTask(ResultCallback2 resultCallback2, File file) {
        this.callback = resultCallback2;
        this.file = file;
    }

    @Override
    public final native void run();
}
