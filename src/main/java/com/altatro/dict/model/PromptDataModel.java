package com.altatro.dict.model;

public class PromptDataModel {
    public static class AiChatAgent {
    }

    public static class Book {
    }

    public static class TopicModel {
    }
}
