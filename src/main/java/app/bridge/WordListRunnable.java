/*
 * Task bound to one ReciteWordListActivity, fixed at construction. Its run is native, and the task
 * carries no other state.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListRunnable implements Runnable {

    public final ReciteWordListActivity activity;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(380);
    }

    public WordListRunnable(ReciteWordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }
}
