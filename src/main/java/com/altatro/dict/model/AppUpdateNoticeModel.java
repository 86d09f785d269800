package com.altatro.dict.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/** A "what's new" notice from the start page content: a title, its items and an optional button. */
public class AppUpdateNoticeModel implements Serializable {
    public String uuid;
    public String title;
    public Button button;
    public List<Item> items;

    public boolean showButton() {
        return button != null && !TextUtils.isEmpty(button.text);
    }

    public static class Button implements Serializable {
        public String text;
        public int item_action;
        public String source_url;
    }

    public static class Item implements Serializable {
        public String image;
        public String title;
        public String description;
    }
}
