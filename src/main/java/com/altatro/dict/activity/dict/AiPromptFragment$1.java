/*
 * Callback for the prompt-list request that ࣂ in AiPromptFragment sends through
 * DictApiClient.fetchPrompt, holding that fragment so it can update its screen. On failure it
 * stops the pull-to-refresh spinner the fragment switched on before the request, then shows a
 * load-failed toast.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.utils.EuUtil;

import app.codec.BaseCallback;
import ui.aiprompt.FragmentAiPromptKt;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAiPromptFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$initChatPromptList$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 FragmentAiPrompt.kt\nkotlinx/android/synthetic/main/fragment_ai_prompt/FragmentAiPromptKt\n*L\n1#1,449:1\n1#2:450\n13#3:451\n9#3:452\n*S KotlinDebug\n*F\n+ 1 AiPromptFragment.kt\ncom/altatro/dict/activity/dict/AiPromptFragment$initChatPromptList$1\n*L\n364#1:451\n364#1:452\n*E\n")
public final class AiPromptFragment$1 implements BaseCallback<PromptDataModel> {
    /**
     * Fragment that made the request; both callbacks act on its views and activity.
     */
    final AiPromptFragment fragment;

    static {
        NativeUtil.classes2Ini0(283);
    }

    AiPromptFragment$1(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static entry point that passes the fragment straight to ԩ.
     */
    public static void updateFragment(AiPromptFragment fragment) {
        ԩ(fragment);
    }

    private static final native void ԩ(AiPromptFragment fragment);

    @Override
    public void onFailure(int errorCode, Exception e) {
        // Spinner must be turned off here, since ࣂ set it refreshing before fetching and nothing
        // else in this path clears it.
        FragmentAiPromptKt.findAiPromptRefreshLayout(fragment).setRefreshing(false);
        // Uses the fragment's current activity as the toast context, so the fragment should still
        // be attached when the failure arrives.
        EuUtil.showToast(fragment.getActivity(), R.string.load_failed);
    }

    @Override
    public native void onResult(PromptDataModel t);
}
