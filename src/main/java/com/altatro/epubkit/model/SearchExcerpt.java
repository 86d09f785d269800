package com.altatro.epubkit.model;

/** A search hit in context: the text before it, the match, and the text after it. */
public class SearchExcerpt {
    private String pre;
    private String match;
    private String post;

    public String getPre() {
        return pre;
    }

    public String getMatch() {
        return match;
    }

    public String getPost() {
        return post;
    }
}
