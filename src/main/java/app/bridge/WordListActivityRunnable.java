/*
 * Task bound to one ReciteWordListActivity, fixed at construction. Its run is native, and the task
 * carries no other state.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListActivityRunnable implements Runnable {

    public final ReciteWordListActivity activity;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(476);
    }

    public WordListActivityRunnable(ReciteWordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }
}
