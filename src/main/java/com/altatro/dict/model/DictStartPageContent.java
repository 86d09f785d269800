package com.altatro.dict.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DictStartPageContent {
    public AppUpdateNoticeModel[] app_update_notices;
    public ArrayList<DictTransBookMarkModel> bookmarks;
    public HashMap<String, String> config;
    public List<DictArticleModel> dubbing;
    public CharSequence need_logout;
    public List<DictArticleModel> ting;
    public com.altatro.daily.io.model.DailyPagersModel sentence;
    private static DictStartPageContent instance;

    private static final List<StartCallBack> callBacks = new ArrayList<>();

    public static void addCallBack(StartCallBack callBack) {
        callBacks.add(callBack);
    }

    public void saveToStatic() {
        instance = this;
        for (StartCallBack callBack : new ArrayList<>(callBacks)) {
            callBack.onSuccess();
        }
    }

    public List<DictArticleModel> getArticle() {
        return ting;
    }

    public List<DictArticleModel> getDubbing() {
        return dubbing;
    }

    public static DictStartPageContent singleInstance() {
        if (instance == null) {
            instance = new DictStartPageContent();
        }
        return instance;
    }

    public interface StartCallBack {
        void onSuccess();
    }
}
