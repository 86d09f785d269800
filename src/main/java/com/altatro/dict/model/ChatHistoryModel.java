package com.altatro.dict.model;

import java.util.ArrayList;

public class ChatHistoryModel {
    public static final Companion Companion = new Companion();
    private static ChatHistoryModel instance;
    public ArrayList<ChatHistoryModel.HistoryItem> historyList = new ArrayList<>();
    public AiChatModel interruptModel;

    public void clear() {
        historyList.clear();
        interruptModel = null;
    }

    public void deleteInterruptModel() {
        interruptModel = null;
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
        public AiChatModel model;
        public int type;

        public HistoryItem(int int0, AiChatModel aiChatModel1) {
            this.type = int0;
            this.model = aiChatModel1;
        }

        public AiChatModel getModel() {
            return model;
        }

        public int getType() {
            return type;
        }
    }

    public static final class Companion {
        /** The one history the app keeps. */
        public synchronized ChatHistoryModel getInstance() {
            if (instance == null) {
                instance = new ChatHistoryModel();
            }
            return instance;
        }
    }
}
