package com.altatro.dict.model;

import app.card.SearchResultAdapter;
import java.util.ArrayList;
import java.util.List;

public class DictStartPageContent {
    public AppUpdateNoticeModel[] app_update_notices;
    public ArrayList<DictTransBookMarkModel> bookmarks;
    public Object config;
    public List<DictArticleModel> dubbing;
    public CharSequence need_logout;
    public List<DictArticleModel> ting;

    public static void addCallBack(SearchResultAdapter searchResultAdapter) {
    }

    public void saveToStatic() {
    }

    public static Object singleInstance() {
        return null;
    }

    public interface StartCallBack {
    }
}
