package com.altatro.topics.io.entities;

import com.altatro.dict.model.CornerAttachment;

import app.corner.CornerApi;
import callbacks.ResultCallback;

import java.util.Date;
import java.util.List;

/** A reply under a topic: who wrote it, to whom, its content and attachments. */
public class CornerReply {
    public String id;
    public String topicId;
    public String from;
    public String to;
    public int likes;
    public boolean isLiked;
    public CornerTopic topicInfo;
    public UserSampleInfo userInfo;
    public CornerContent content;
    public List<CornerAttachment> attachment;
    public Date createdTime;

    /** Marks the reply liked at once; the mark goes back if the server refuses. */
    public void like(ResultCallback callback) {
        isLiked = true;
        likes++;
        CornerApi.likeReply(topicId != null ? topicId : topicInfo != null ? topicInfo.id : "", this, (success, msg) -> {
            if (!success) {
                isLiked = false;
                likes--;
            }
            callback.onResult(success, msg);
        });
    }
}
