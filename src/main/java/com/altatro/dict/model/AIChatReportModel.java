package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import app.chat.base.DefaultConstructorMarker;

import annotations.Nullable2;

public final class AIChatReportModel {
    @Nullable2
    private final String id;
    @Nullable2
    private final String topic_id;
    @Nullable2
    private final String topic_title;
    @Nullable2
    private final String add_time;
    @Nullable2
    private final Integer duration;
    @Nullable2
    private final Integer round;
    @Nullable2
    private final String link;

    static {
        NativeUtil.classes3Ini0(498);
    }

    public AIChatReportModel() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    public AIChatReportModel(@Nullable2 String id, @Nullable2 String topicId, @Nullable2 String topicTitle, @Nullable2 String addTime, @Nullable2 Integer duration, @Nullable2 Integer round, @Nullable2 String link) {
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
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : topicId, (mask & 4) != 0 ? "" : topicTitle, (mask & 8) != 0 ? "" : addTime, (mask & 16) != 0 ? Integer.valueOf(0) : duration, (mask & 32) != 0 ? Integer.valueOf(0) : round, (mask & 64) != 0 ? "" : link);
    }

    @Nullable2
    public final native String getAdd_time();

    @Nullable2
    public final native Integer getDuration();

    @Nullable2
    public final native String getId();

    @Nullable2
    public final native String getLink();

    @Nullable2
    public final native Integer getRound();

    @Nullable2
    public final native String getTopic_id();

    @Nullable2
    public final native String getTopic_title();
}
