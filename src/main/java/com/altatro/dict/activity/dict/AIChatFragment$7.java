/*
 * Receives an AiWriterResponse, or a failure code with its exception, for an AIChatFragment
 * request; both callbacks are native. Each instance is built with a fragment, a text, a list
 * position and a chat message. Two public static bridges give outside code access to the private
 * failure and result lambdas.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.model.AIChatMessage;

import app.codec.BaseCallback;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nAIChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$getChatImproveStream$1$1\n+ 2 FragmentAiChat.kt\nkotlinx/android/synthetic/main/fragment_ai_chat/FragmentAiChatKt\n*L\n1#1,2668:1\n111#2:2669\n107#2:2670\n111#2:2671\n107#2:2672\n*S KotlinDebug\n*F\n+ 1 AIChatFragment.kt\ncom/altatro/dict/activity/dict/AIChatFragment$getChatImproveStream$1$1\n*L\n1794#1:2669\n1794#1:2670\n1808#1:2671\n1808#1:2672\n*E\n")
public final class AIChatFragment$7 implements BaseCallback<AiWriterBuilder.AiWriterResponse> {

    final AIChatFragment fragment;

    final String text;

    final int position;

    final AIChatMessage message;

    // native class initialisation
    static {
        NativeUtil.classes2Ini0(814);
    }

    /**
     * All four captured values are final, so one instance stays tied to one fragment, text,
     * position and message for its whole life.
     */
    AIChatFragment$7(final AIChatFragment fragment, final String text, final int position, final AIChatMessage message) {
        this.fragment = fragment;
        this.text = text;
        this.position = position;
        this.message = message;
    }

    /**
     * Unlike the result bridge below, this one also forwards an int position to the private
     * failure lambda.
     */
    public static void access$onFailure$lambda$0(AIChatFragment fragment, int position) {
        onFailure$lambda$0(fragment, position);
    }

    /**
     * Forwards only the fragment to the private result lambda.
     */
    public static void access$onResult$lambda$1(AIChatFragment fragment) {
        onResult$lambda$1(fragment);
    }

    private static final native void onFailure$lambda$0(AIChatFragment fragment, int position);

    private static final native void onResult$lambda$1(AIChatFragment fragment);

    @Override
    public native void onFailure(int i, Exception exc);

    @Override
    public native void onResult(AiWriterBuilder.AiWriterResponse aiWriterResponse);
}
