/*
 * String-result callback tied to one AiPromptFragment and to a list index fixed when the callback
 * is built, so the result can be matched to that item.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class AiPromptFragment$6$1 implements BaseCallback<String> {
    final AiPromptFragment fragment;
    /**
     * Index captured at creation; it stays the same even if the list changes before the result
     * arrives.
     */
    final int index;

    static {
        NativeUtil.classes2Ini0(383);
    }

    AiPromptFragment$6$1(AiPromptFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(String t);
}
