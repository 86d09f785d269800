package com.altatro.topics.io.entities;

import com.altatro.dict.model.CornerAttachment;

import java.util.Date;
import java.util.List;

/** A reply under a topic: who wrote it, to whom, its content and attachments. */
public class CornerReply {
    public String id;
    public String topicId;
    public String to;
    public CornerTopic topicInfo;
    public UserSampleInfo userInfo;
    public CornerContent content;
    public List<CornerAttachment> attachment;
    public Date createdTime;
}
