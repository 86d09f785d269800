/*
 * Click listener holding an AiChatAgentActivity for its native onClick; the class's static block
 * calls NativeUtil.classes2Ini0 when it loads.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatAgentActivity;

public final class AiChatAgentClickListener implements View.OnClickListener {
    public final AiChatAgentActivity activity;

    static {
        NativeUtil.classes2Ini0(1916);
    }

    public AiChatAgentClickListener(AiChatAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
