package com.altatro.dict.model;

public class DictArticleModel {
    public String source_url;
    public String title;

    public String buildDeepLinkUrl(String text) {
        return null;
    }
}
