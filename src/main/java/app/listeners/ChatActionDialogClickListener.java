/*
 * Click listener pairing an AlertDialog with an AIChatFragment, both fixed at construction, for
 * use by its native onClick.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatActionDialogClickListener implements View.OnClickListener {

    public final AlertDialog target;
    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1908); }

    /**
     * Both arguments are stored exactly as passed, with no null check, so a null given here is
     * what onClick later finds.
     */
    public ChatActionDialogClickListener(AlertDialog target, AIChatFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
