/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.entity;

public class Message {
    private String id;
    private String lastCommentId;
    private boolean read;

    public void setId(String id) {
        this.id = id;
    }

    public void setLastCommentId(String lastCommentId) {
        this.lastCommentId = lastCommentId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
