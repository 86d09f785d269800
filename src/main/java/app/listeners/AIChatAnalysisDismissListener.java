/*
 * Dismiss listener holding an AIChatFragment and an AIChatAnalysisDialog, both fixed at
 * construction. When a dialog it is registered on is dismissed, the native onDismiss body runs
 * with both references available.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog;

public final class AIChatAnalysisDismissListener implements DialogInterface.OnDismissListener {
    public final AIChatFragment fragment;
    public final AIChatAnalysisDialog dialog;

    static {
        // Runs once, at class initialization, before any instance exists.
        NativeUtil.classes2Ini0(1356);
    }

    public AIChatAnalysisDismissListener(AIChatFragment fragment, AIChatAnalysisDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
