/*
 * Start listener for the custom-prompt dialog: when the user starts a chat, startChat hands the
 * entered prompt and type to the fragment's ഺ, which opens the chat screen.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.AIChatCustomPromptDialog;

public final class AiPromptFragment$6 implements AIChatCustomPromptDialog.OnStartListener {
    final AiPromptFragment fragment;
    /**
     * Prompt given at construction; startChat uses the prompt argument it receives instead.
     */
    final String prompt;

    static {
        NativeUtil.classes2Ini0(289);
    }

    AiPromptFragment$6(AiPromptFragment fragment, String prompt) {
        this.fragment = fragment;
        this.prompt = prompt;
    }

    @Override
    public void startChat(int type, String prompt) {
        // Goes through ഺ, so a subclass that overrides ഺ changes what starting a custom chat does.
        fragment.ഺ(prompt, type);
    }
}
