/*
 * Holds one wiki entry's words, HTML and image models. getImageUrls and the static
 * getOriginImageUrl, which declares UnsupportedEncodingException, are native, and wikiurl is fixed
 * from Config2 when the class loads.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.io.UnsupportedEncodingException;

import app.codec.Config2;

public class WikiModel {
    static {
        NativeUtil.classes3Ini0(290);
    }

    private static final String wikiurl = Config2.wikiUrlFormat;
    private String[] image_urls;
    private String[] origin_image_urls;

    public WikiModel() {
    }

    public String sourceword;
    public String zhword;
    public String nuword;
    public String html;
    public WikiImageModel[] image;

    static StringBuilder sb = new StringBuilder();

    public static native String getOriginImageUrl(String imageUrl) throws UnsupportedEncodingException;

    public native String[] getImageUrls();
}
