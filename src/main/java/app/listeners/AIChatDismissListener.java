/*
 * Dialog dismiss callback that keeps a chat fragment in a final field for its native onDismiss
 * implementation.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatDismissListener implements DialogInterface.OnDismissListener {
    public final AIChatFragment fragment;

    static {
        // Runs once at class initialization, so it finishes before any instance exists or
        // onDismiss can run.
        NativeUtil.classes2Ini0(662);
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);

    public AIChatDismissListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
