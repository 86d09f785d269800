/*
 * Runnable carrying a ReciteWebFragment, a boolean flag, a File and a ResultCallback2, all fixed
 * at construction so the native run reads them unchanged whenever it executes; none is checked for
 * null here.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import java.io.File;

import callbacks.ResultCallback2;

public final class ReciteUiRunnable implements Runnable {
    @Override
    public final native void run();

    public final ReciteWebFragment reciteUi;
    public final boolean flag;
    public final File file;
    public final ResultCallback2 task;

    static {
        NativeUtil.classes3Ini0(193);
    }

    public ReciteUiRunnable(ReciteWebFragment reciteUi, boolean flag, File file, ResultCallback2 task) {
        this.reciteUi = reciteUi;
        this.flag = flag;
        this.file = file;
        this.task = task;
    }
}
