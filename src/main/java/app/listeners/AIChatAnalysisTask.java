/*
 * Runnable that pairs an AIChatFragment with an AIChatAnalysisDialog. Both are final and set only
 * in the constructor, so every run of one instance sees the same two objects, and run itself is
 * native.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AIChatAnalysisTask implements Runnable {

    public final AIChatFragment fragment;
    public final AIChatAnalysisDialog dialog;

    static {
        NativeUtil.classes2Ini0(1613);
    }

    public AIChatAnalysisTask(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final native void run();
}
