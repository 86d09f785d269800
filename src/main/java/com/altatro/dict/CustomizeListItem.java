package com.altatro.dict;

import java.util.ArrayList;

public class CustomizeListItem {
    public static Object IntentExtraName;
    public ArrayList<Long> categoryTag;
    public Object contextJson;
    public int highLight;
    public DBIndex idx;
    public String likeIds;
    public String meta;
    public Object note;
    public String noteFormatTxt;
    public int rating;
    public boolean showExp;

    public CustomizeListItem(Parcel parcel0) {
    }

    public CustomizeListItem(Object object0) {
    }

    public void clearNoteCache() {
    }

    public String contextLine() {
        return null;
    }

    public String contextLineTrans() {
        return null;
    }

    public ArrayList<Long> getCategoryTag() {
        return categoryTag;
    }

    public String getNoteFormatTxt() {
        return noteFormatTxt;
    }

    public Object likeIds() {
        return null;
    }

    public void setLikeIds(String text) {
        this.likeIds = text;
    }
}
