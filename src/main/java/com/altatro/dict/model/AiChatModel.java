/*
 * Holds the state of one AI chat session: speech engine and speed, agent, duration, user and
 * system chat counts, chat type, topic, book and day or period indexes, three message lists and
 * recorded audio. The class's static block runs a native initializer when the class loads. Most
 * getters and setters are native, and a few plain ones just store or return a field.
 * access$getAudioList$p hands the private audio list to callers outside the class.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.adapter.MsgItem;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Keep;

@Keep
public final class AiChatModel {
    private String speech_engine = "";

    private int duration;

    private int speech_speed;

    private String agent = "";

    private int userChatCount;

    private int systemChatCount;

    private int chatType;

    private String fileName;

    private String topicid = "";

    /**
     * The message, chat data and chat item lists are final, so each list object lasts as long as
     * the model and changes only in place.
     */
    private final ArrayList<AIChatMessage> messages = new ArrayList<>();

    private final ArrayList<AiWriterBuilder.ChatItem> chatDataList = new ArrayList<>();

    private final ArrayList<MsgItem> chatMsgList = new ArrayList<>();

    private PromptDataModel.TopicModel topicModel = new PromptDataModel.TopicModel();

    private String bookId = "";

    /**
     * These indexes are boxed Integers that start at -1, so unlike the int fields they can also
     * hold null.
     */
    private Integer dayIndex = -1;

    private Integer periodsIndex = -1;

    /**
     * localAudio is not final, unlike audioList, so the list object itself can be replaced.
     */
    private ArrayList<String> localAudio = new ArrayList<>();

    private final ArrayList<AIChatMessage> audioList = new ArrayList<>();

    static {
        NativeUtil.classes3Ini0(200);
    }

    /**
     * The return type is a raw ArrayList, so callers get the same list object without its element
     * type.
     */
    public static final ArrayList access$getAudioList$p(AiChatModel model) {
        return model.audioList;
    }

    public final native String getFileName();

    public final native int getMinChatCount();

    public final native void add(MsgItem msgItem);

    public final native void deleteLocalAudio();

    public final native void recall(int i);

    public final native void startUploadAudioList(UploadVoiceListener uploadVoiceListener);

    private final native void uploadAudio(List<CornerAttachment> list, UploadVoiceListener uploadVoiceListener);

    public final native Integer getDayIndex();

    public final native Integer getPeriodsIndex();

    /**
     * The plain setters store the given value with no check, so a null replaces the empty-string
     * default.
     */
    public final void setSpeech_engine(String string) {
        speech_engine = string;
    }

    public final native void setFileName(String string);

    public final native void setTopicid(String string);

    public final native void setDayIndex(Integer num);

    public final native void setPeriodsIndex(Integer num);

    public final native String toJson();

    public final native ArrayList<AIChatMessage> getMessages();

    public final native ArrayList<AiWriterBuilder.ChatItem> getChatDataList();

    public final native ArrayList<MsgItem> getChatMsgList();

    public final PromptDataModel.TopicModel getTopicModel() {
        return topicModel;
    }

    public final native int getLastSendMessageIndex();

    public final native String getSpeech_engine();

    public final native void setBan(int i);

    public final void setSpeech_speed(int i) {
        speech_speed = i;
    }

    public final native void setSystemChatCount(int i);

    public final native void setUserChatCount(int i);

    public final native int getDuration();

    public final native int getSpeech_speed();

    public final native String getAgent();

    public final void setAgent(String string) {
        agent = string;
    }

    public final native int getUserChatCount();

    public final native int getSystemChatCount();

    public final int getChatType() {
        return chatType;
    }

    public final native void setChatType(int i);

    public final native String getTopicid();

    public final native String getBookId();

    public final native void setDuration(int i);

    public final native void setTopicModel(PromptDataModel.TopicModel topicModel);

    public final native void setBookId(String string);

    /**
     * startUploadAudioList and uploadAudio take this listener. onSuccess carries no data, and
     * onFailure carries a message string.
     */
    public interface UploadVoiceListener {
        void onSuccess();

        void onFailure(String str);
    }
}
