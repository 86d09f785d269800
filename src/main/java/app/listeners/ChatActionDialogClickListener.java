package app.listeners;

import android.view.View;

import androidx.appcompat.app.u2bc;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

// Fragment
public final class ChatActionDialogClickListener implements View.OnClickListener {

    public final u2bc target;
    public final AIChatFragment fragment;

    static { NativeUtil.classes2Ini0(1908); }

    /**
     * Both references are stored without null checks, and the fragment stays reachable as long as
     * this listener is.
     */
    public ChatActionDialogClickListener(u2bc target, AIChatFragment fragment) {
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
