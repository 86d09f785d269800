package com.altatro.dict.model;

import java.util.ArrayList;

public class ChatHistoryModel {
    public ArrayList<ChatHistoryModel.HistoryItem> historyList;
    public AiChatModel interruptModel;

    public void clear() {
    }

    public void deleteInterruptModel() {
    }

    public ArrayList<ChatHistoryModel.HistoryItem> getHistoryList() {
        return historyList;
    }

    public AiChatModel getInterruptModel() {
        return interruptModel;
    }

    public void save() {
    }

    public void setInterruptModel(AiChatModel aiChatModel) {
        this.interruptModel = aiChatModel;
    }

    public static class HistoryItem {
        public Object model;
        public int type;

        public HistoryItem(int int0, AiChatModel aiChatModel1) {
        }

        public Object getModel() {
            return model;
        }

        public int getType() {
            return type;
        }
    }
}
