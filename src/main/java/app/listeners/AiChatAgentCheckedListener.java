/*
 * Radio-group listener that keeps both an AiChatAgentActivity and a RadioGroup for its native
 * onCheckedChanged.
 */
package app.listeners;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatAgentActivity;

public final class AiChatAgentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Group fixed at construction, held apart from the group argument that each callback receives.
     */
    public final RadioGroup group;
    public final AiChatAgentActivity activity;

    static {
        NativeUtil.classes2Ini0(1560);
    }

    public AiChatAgentCheckedListener(RadioGroup group, AiChatAgentActivity activity) {
        this.group = group;
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(RadioGroup group, int checkedId);
}
