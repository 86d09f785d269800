/*
 * Task holding one ReciteWordListActivity and one XMenuWindow, both fixed at construction, with a
 * native run. The task keeps a reference to the menu window, not a copy.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.ui.ReciteWordListActivity;

public final class WordListMenuRunnable implements Runnable {

    public final ReciteWordListActivity activity;
    public final XMenuWindow menu;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(363);
    }

    public WordListMenuRunnable(ReciteWordListActivity wordListActivity, XMenuWindow xMenuWindow) {
        this.activity = wordListActivity;
        this.menu = xMenuWindow;
    }
}
