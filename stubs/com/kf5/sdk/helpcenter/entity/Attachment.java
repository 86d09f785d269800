/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.helpcenter.entity;

public class Attachment {
    private String content_url;
    private String name;

    public void setContent_url(String contentUrl) {
        this.content_url = contentUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
