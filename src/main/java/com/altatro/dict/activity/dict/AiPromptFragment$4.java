/*
 * BookAdapter listener bound to one AiPromptFragment, with three callbacks: a change in whether
 * the list is empty, a refresh request and a book chosen by its position.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class AiPromptFragment$4 implements BookAdapter.BookItemListener {
    /**
     * Fragment that all three callbacks report to.
     */
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(284);
    }

    AiPromptFragment$4(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onEmptyChanged(boolean isEmpty);

    @Override
    public native void onRefresh();

    @Override
    public native void onBookSelected(int position);
}
