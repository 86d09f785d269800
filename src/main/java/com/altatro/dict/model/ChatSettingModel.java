package com.altatro.dict.model;

public class ChatSettingModel {
    public Object chatLevel;
    public Object chatMode;
    public static ChatSettingModel chatSetting;
    public Object chatStyle;

    public Object getChatLevel() {
        return chatLevel;
    }

    public Object getChatMode() {
        return chatMode;
    }

    public static ChatSettingModel getChatSetting() {
        return chatSetting;
    }

    public Object getChatStyle() {
        return chatStyle;
    }
}
