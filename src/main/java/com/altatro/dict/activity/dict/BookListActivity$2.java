package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.codec.BaseCallback;

public final class BookListActivity$2 implements BaseCallback<String> {
    final BookListActivity activity;

    static {
        NativeUtil.classes2Ini0(972);
    }

    BookListActivity$2(BookListActivity activity) {
        this.activity = activity;
    }

    public static void handleFailure(BookListActivity activity) {
        ԩ(activity);
    }

    public static void handleResult(String result, BookListActivity activity) {
        ԫ(result, activity);
    }

    private static final native void ԩ(BookListActivity activity);

    private static final native void ԫ(String result, BookListActivity activity);

    @Override
    public native void onFailure(int status, Exception e);

    @Override
    public native void onResult(String result);
}
