package com.altatro.dict.model;

import com.altatro.dict.AiWriterBuilder;

import java.util.ArrayList;
import java.util.List;

public class PromptDataModel {
    public static class AiChatAgent {
        public String desc;
        public String id;
        public String img_avatar;
        public String img_portrait;
        public String name;
        public Integer status;
        public String tag;
        public String voice;
        public String voice_test;

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getImg_avatar() {
            return img_avatar;
        }

        public String getImg_portrait() {
            return img_portrait;
        }

        public String getName() {
            return name;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTag() {
            return tag;
        }

        public String getVoice() {
            return voice;
        }

        public String getVoice_test() {
            return voice_test;
        }
    }

    public static class Book implements com.chad.library.adapter.base.entity.MultiItemEntity {
        public String desc;
        public String detail_url;
        public String icon;
        public String id;
        public String name;

        public String getDesc() {
            return desc;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        // The book list has one row layout
        @Override
        public int getItemType() {
            return 0;
        }
    }

    public static class TopicModel {
        public String desc;
        public Object icon;
        public String id;
        public List<AiWriterBuilder.ChatItem> prev_chat = new ArrayList<>();
        public String subtitle;
        public String title;
        public String words;

        public TopicModel(Object object0, Object object1, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8, Object object9, Object object10, Object object11, Object object12, Object object13, Object object14, int int15, Object object16) {
        }

        public TopicModel() {
        }

        public String getDesc() {
            return desc;
        }

        public Object getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public List<AiWriterBuilder.ChatItem> getPrev_chat() {
            return prev_chat;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getWords() {
            return words;
        }
    }
}
