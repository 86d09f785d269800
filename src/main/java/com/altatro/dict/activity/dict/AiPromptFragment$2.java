/*
 * Span-size lookup for the prompt grid, holding the owning AiPromptFragment. Under the
 * GridLayoutManager contract getSpanSize tells how many of the grid's columns the item at a
 * position fills; with the two-column manager built in ࣂ, 2 fills a whole row and 1 half of it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$onViewCreated$1\n+ 2 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n20#2:450\n16#2:451\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$onViewCreated$1\n*L\n80#1:450\n80#1:451\n*E\n")
public final class AiPromptFragment$2 extends GridLayoutManager.SpanSizeLookup {
    /**
     * Owning fragment, kept so the span choice can depend on its state.
     */
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(281);
    }

    AiPromptFragment$2(AiPromptFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native int getSpanSize(int position);
}
