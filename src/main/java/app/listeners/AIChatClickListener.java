/*
 * Click listener that pairs an AlertDialog with an AIChatFragment. The native onClick receives the
 * clicked view and can reach both objects through the final fields set in the constructor.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener implements View.OnClickListener {
    public final AlertDialog owner;
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(318);
    }

    public AIChatClickListener(AlertDialog owner, AIChatFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
