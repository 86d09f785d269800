/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.entity;

public class Requester {
    private int id;
    private String title;
    private int status;
    private int last_comment_id;
    private boolean ratingFlag;
    private int rating;
    private int rateLevelCount;
    private String ratingContent;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public int getLast_comment_id() {
        return last_comment_id;
    }

    public void setLast_comment_id(int lastCommentId) {
        this.last_comment_id = lastCommentId;
    }

    public boolean isRatingFlag() {
        return ratingFlag;
    }

    public int getRating() {
        return rating;
    }

    public int getRateLevelCount() {
        return rateLevelCount;
    }

    public String getRatingContent() {
        return ratingContent;
    }
}
