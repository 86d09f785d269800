package com.altatro.topics.io.entities;

/** A board of the community: its kind ("course", "daily", "grammar", ...), name and page. */
public class CornerNode {
    public String id;
    public String type;
    public String name;
    public String pageUrl;
    public int unread;
    public CornerNodeSettings cornerNodeSettings = new CornerNodeSettings();

    public static class CornerNodeSettings {
        public boolean allowCreateTopic;

        public boolean isAllowedCreateTopic() {
            return allowCreateTopic;
        }
    }
}
