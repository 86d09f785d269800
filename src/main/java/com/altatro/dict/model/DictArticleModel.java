package com.altatro.dict.model;

public class DictArticleModel {
    public Object source_url;
    public Object title;

    public String buildDeepLinkUrl(String text) {
        return null;
    }
}
