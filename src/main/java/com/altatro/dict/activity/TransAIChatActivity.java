/*
 * Chat screen built on CachedViewBaseActivity, with an AiPromptFragment as its host and resetChat
 * declared native.
 */
package com.altatro.dict.activity;

import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

import org.jetbrains.annotations.NotNull;

import app.listeners.CachedViewBaseActivity;

public final class TransAIChatActivity extends CachedViewBaseActivity {
    static {
        NativeUtil.classes2Ini0(775);
    }

    @Override
    @NotNull
    public AiPromptFragment getHostActivity() {
        // Builds a new fragment on every call, so a caller that needs the same instance later must
        // keep the one it got.
        return new AiPromptFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final native void resetChat();
}
