package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.LandeZa;
import com.altatro.recite.ui.ReciteWordListActivity;

/**
 * Pairs the word list activity with one LandeZa. Both are fixed when the task is created, and
 * run() is native.
 */
public final class WordListCardRunnable implements Runnable {

    public final ReciteWordListActivity activity;
    public final LandeZa card;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(473);
    }

    public WordListCardRunnable(ReciteWordListActivity wordListActivity, LandeZa landeZa) {
        this.activity = wordListActivity;
        this.card = landeZa;
    }
}
