/*
 * Item-click listener for AiChatPromptAdapter that passes the clicked position on to the owning
 * AiPromptFragment.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.AiChatPromptAdapter;

public final class AiPromptFragment$5 implements AiChatPromptAdapter.OnItemClickListener {
    /**
     * Fragment that receives the clicked position.
     */
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(288);
    }

    AiPromptFragment$5(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(int position);
}
