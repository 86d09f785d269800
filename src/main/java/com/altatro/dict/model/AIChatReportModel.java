/*
 * Holds seven final, nullable report values (id, topic id and title, add time, duration, round,
 * link), set only through the constructors and read through the getters. The no-argument
 * constructor goes through the mask constructor, so every field starts as an empty string or 0
 * instead of null.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class AIChatReportModel {
    @Nullable
    private final String id;
    @Nullable
    private final String topic_id;
    @Nullable
    private final String topic_title;
    @Nullable
    private final String add_time;
    @Nullable
    private final Integer duration;
    @Nullable
    private final Integer round;
    @Nullable
    private final String link;

    static {
        NativeUtil.classes3Ini0(498);
    }

    public AIChatReportModel() {
        // 127 is 1+2+4+8+16+32+64, so all seven mask bits are set: every string field becomes ""
        // and duration and round become 0.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Stores each argument as given, so a null passed here stays null; only the mask constructor
     * substitutes defaults.
     */
    public AIChatReportModel(@Nullable String id, @Nullable String topicId, @Nullable String topicTitle, @Nullable String addTime, @Nullable Integer duration, @Nullable Integer round, @Nullable String link) {
        this.id = id;
        this.topic_id = topicId;
        this.topic_title = topicTitle;
        this.add_time = addTime;
        this.duration = duration;
        this.round = round;
        this.link = link;
    }

    // 默认参数构造：mask 中置位的参数取默认值
    public AIChatReportModel(String id, String topicId, String topicTitle, String addTime, Integer duration, Integer round, String link, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order: 1 id, 2 topicId, 4 topicTitle, 8 addTime, 16 duration, 32
        // round, 64 link. For example, mask 48 sets duration and round to 0 and keeps the other
        // five arguments. The marker is never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : topicId, (mask & 4) != 0 ? "" : topicTitle, (mask & 8) != 0 ? "" : addTime, (mask & 16) != 0 ? Integer.valueOf(0) : duration, (mask & 32) != 0 ? Integer.valueOf(0) : round, (mask & 64) != 0 ? "" : link);
    }

    @Nullable
    public final native String getAdd_time();

    @Nullable
    public final native Integer getDuration();

    @Nullable
    public final native String getId();

    @Nullable
    public final native String getLink();

    @Nullable
    public final native Integer getRound();

    @Nullable
    public final native String getTopic_id();

    @Nullable
    public final native String getTopic_title();
}
