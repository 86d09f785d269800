/*
 * Pairs a chat topic with its saved conversation archive. Both are final and read through native
 * getters. The no-argument constructor passes mask 3 to the mask-based constructor. That builds a
 * TopicModel from fifteen null arguments followed by 32767 and null, and a new AiChatModel.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ResumeChatModel {

    /**
     * 主题
     */
    @NotNull
    private final PromptDataModel.TopicModel topic;

    /**
     * 对话记录
     */
    @NotNull
    private final AiChatModel archive;

    static {
        NativeUtil.classes3Ini0(73);
    }

    @NotNull
    public final native PromptDataModel.TopicModel getTopic();

    @NotNull
    public final native AiChatModel getArchive();

    public ResumeChatModel(@NotNull PromptDataModel.TopicModel topic, @NotNull AiChatModel archive) {
        this.topic = topic;
        this.archive = archive;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public ResumeChatModel(PromptDataModel.TopicModel topic, AiChatModel archive, int mask, DefaultConstructorMarker marker) {
        // 32767 has exactly its low fifteen bits set, one for each null argument passed before it.
        this((mask & 1) != 0
                ? new PromptDataModel.TopicModel(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 32767, null) : topic, (mask & 2) != 0 ? new AiChatModel() : archive);
    }

    public ResumeChatModel() {
        this(null, null, 3, null);
    }
}
