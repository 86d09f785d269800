/*
 * Task holding one ReciteWordListActivity and one int index, both final, with a native run. Here
 * the constructor takes the activity first, then the index.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListIndexRunnable implements Runnable {

    public final ReciteWordListActivity activity;
    public final int index;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(368);
    }

    public WordListIndexRunnable(ReciteWordListActivity wordListActivity, int index) {
        this.activity = wordListActivity;
        this.index = index;
    }
}
