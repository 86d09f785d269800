/*
 * Listener on AiChatPromptAdapter's agent selection, bound to one AiPromptFragment, that receives
 * the full list of agents chosen at that moment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;
import com.altatro.dict.model.PromptDataModel;

import java.util.ArrayList;

public final class AiPromptFragment$3 implements AiChatPromptAdapter.OnAgentsSelectListener {
    /**
     * Fragment to which the selected agents are handed.
     */
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(285);
    }

    AiPromptFragment$3(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onAgentsSelected(ArrayList<PromptDataModel.AiChatAgent> selectedAgents);
}
