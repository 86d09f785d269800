/*
 * Holds one forum topic and its display state. buildTopic turns a reply into a topic-shaped record
 * that keeps the reply in from, so getOrigin can reach the parent topic. Attachment counts come
 * from the image filter, and getLayoutType picks a layout from those counts. collect, disCollect
 * and like each refuse overlapping requests through in-flight flags that their callbacks clear.
 */
package com.altatro.topics.io.entities;

import org.parceler.Parcel;

import android.text.TextUtils;

import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.util.CodecUtil;
import com.altatro.dict.util.CollectionUtil;
import com.altatro.dict.util.JniApi;
import callbacks.ResultCallback;
import com.altatro.topics.TopicApi;

import java.util.Date;
import java.util.List;

import org.apache.calcite.linq4j.function.Function1;
import org.apache.calcite.linq4j.function.Predicate2;

@Parcel
public class CornerTopic {
  public String id;

  public String title;

  public UserSampleInfo userInfo;

  public Date createdTime;

  public CornerContent content;

  public int likes, replies, index;

  public boolean isTopped, tombstone, isLiked, isHot;

  public String queryType, type, nodeId, tag;

  public List<CornerAttachment> attachment;//附件类型

  public boolean isFavorite = false;
  /**
   * Reply that buildTopic built this topic from. It is null for ordinary topics, which makes
   * getOrigin return this.
   */
  private CornerReply from;
  /**
   * While a flag is set, a second favorite or like call returns at once without invoking its
   * callback.
   */
  private boolean favNet, likeNet;

  public static CornerTopic buildTopic(CornerReply reply) {
    CornerTopic topic = new CornerTopic();
    topic.from = reply;

    topic.type = "common";
    // The title is a localized prefix plus the parent topic's title. The id and counters come from
    // the parent topic, while the content and author come from the reply.
    topic.title = JniApi.appcontext.getString(com.altatro.dict.R.string.topic_own_rep) + " : " + reply.topicInfo.title;

    topic.id = reply.topicInfo.id;
    topic.attachment = reply.attachment;
    topic.content = reply.content;
    topic.createdTime = reply.createdTime;

    topic.userInfo = reply.userInfo;

    topic.likes = reply.topicInfo.likes;
    topic.replies = reply.topicInfo.replies;
    return topic;
  }

  public void collect(final ResultCallback callback) {
    if (favNet) {
      return;
    }

    favNet = true;
    // isFavorite changes only on success, but the caller's callback runs either way through
    // CodecUtil.callResult.
    TopicApi.favorite(this, new ResultCallback() {
      @Override
      public void onResult(boolean success, String msg) {
        favNet = false;
        if (success) {
          isFavorite = true;
        }
        CodecUtil.callResult(callback, success, msg);
      }
    });
  }

  public void disCollect(final ResultCallback callback) {
    if (favNet) {
      return;
    }

    favNet = true;
    TopicApi.favorite(this, new ResultCallback() {
      @Override
      public void onResult(boolean success, String msg) {
        favNet = false;
        if (success) {
          // isFavorite is cleared only when the request succeeds.
          isFavorite = false;
        }
        CodecUtil.callResult(callback, success, msg);
      }
    });
  }

  public int getAudioTotalCount() {
    if (!hasAttachment()) {
      return 0;
    }
    // Every attachment that is not an image counts as audio, so 5 attachments with 2 images give
    // 3.
    return attachment.size() - getImageTotalCount();
  }

  /**
   * @return 图片地址列表
   */
  public List<String> getImageAttachmentUrl() {
    // Keeps attachments typed IMAGE in list order and maps each to its thumb, or to url when thumb
    // is empty. The index argument of the predicate is unused.
    return org.apache.calcite.linq4j.Linq4j.asEnumerable(attachment).where(new Predicate2<CornerAttachment, Integer>() {
      @Override
      public boolean apply(CornerAttachment entry, Integer input) {
        return CornerAttachment.AttachmentType.IMAGE.equals(entry.getEnumType());
      }
    }).select(new Function1<CornerAttachment, String>() {
      @Override
      public String apply(CornerAttachment entry) {
        return TextUtils.isEmpty(entry.thumb) ? entry.url : entry.thumb;
      }
    }).toList();
  }

  public int getImageTotalCount() {
    if (!hasAttachment()) {
      return 0;
    }
    // hasAttachment has already ruled out a null or empty list before the filter runs.
    List<String> image_urls = getImageAttachmentUrl();
    return CollectionUtil.isNotEmpty(image_urls) ? image_urls.size() : 0;
  }

  /**
   * Any audio forces TOP_BOTTOM. Otherwise up to two images stay LEFT_RIGHT and three or more
   * switch to TOP_BOTTOM, so 3 images with no audio give TOP_BOTTOM. With no attachments the
   * result is LEFT_RIGHT.
   */
  public LAYOUT_TYPE getLayoutType() {
    if (hasAttachment()) {
      if (hasAudio()) {
        return LAYOUT_TYPE.TOP_BOTTOM;
      }

      if (getImageTotalCount() <= 2) {
        return LAYOUT_TYPE.LEFT_RIGHT;
      }
      return LAYOUT_TYPE.TOP_BOTTOM;
    }
    return LAYOUT_TYPE.LEFT_RIGHT;
  }

  /**
   * A topic built from a reply returns that reply's parent topic; any other topic returns itself.
   */
  public CornerTopic getOrigin() {
    if (from == null) {
      return this;
    }
    return from.topicInfo;
  }

  public CornerReply getReplyFrom() {
    return from;
  }

  public boolean hasAttachment() {
    return CollectionUtil.isNotEmpty(attachment);
  }

  public boolean hasAudio() {
    return getAudioTotalCount() != 0;
  }

  public void increaseCount() {
  }

  public boolean isHot() {
    return isHot;
  }

  public void like(final ResultCallback callback) {
    if (likeNet) {
      return;
    }

    likeNet = true;
    // Local state flips before the request so the display updates at once. For example, 10 likes
    // become 9 on unlike and go back to 10 if the call fails.
    if (isLiked) {
      isLiked = false;
      likes = likes - 1;

      TopicApi.unlike(this, new ResultCallback() {
        @Override
        public void onResult(boolean success, String msg) {
          // The flag is cleared before rollback and callback, so a new toggle is accepted as soon
          // as this one finishes.
          likeNet = false;
          if (!success) {
            //失败回退
            isLiked = true;
            likes = likes + 1;
          }
          CodecUtil.callResult(callback, success, msg);
        }
      });
    } else {
      isLiked = true;
      likes = likes + 1;

      TopicApi.like(this, new ResultCallback() {
        @Override
        public void onResult(boolean success, String msg) {
          // This mirrors the unlike branch: the flag is cleared first, and the optimistic +1 is
          // undone on failure.
          likeNet = false;
          if (!success) {
            //失败回退
            isLiked = false;
            likes = likes - 1;
          }
          CodecUtil.callResult(callback, success, msg);
        }
      });
    }
  }

  public enum LAYOUT_TYPE {
    TOP_BOTTOM, LEFT_RIGHT
  }
}
