/*
 * Show listener that binds an AIChatFragment to an AIChatAnalysisDialog; its native onShow runs
 * when a dialog it is registered on is displayed.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

// Fragment: Dialog
public final class ChatAnalysisShowListener implements DialogInterface.OnShowListener {

    public final AIChatFragment fragment;
    /**
     * Kept apart from the DialogInterface that onShow receives, so the two need not be the same
     * object.
     */
    public final AIChatAnalysisDialog dialog;

    static { NativeUtil.classes2Ini0(1076); }

    public ChatAnalysisShowListener(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final native void onShow(DialogInterface dialog);
}
