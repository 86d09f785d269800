package com.altatro.daily.provider;

import android.content.Context;
import android.net.Uri;

/** Where the daily pages are stored: the provider authority (the package name) and the columns. */
public class DailyContract {
    public static final String TABLE_PAGERS = "pagers";
    public static final String ID = "pager_id";
    public static final String UUID = "uuid";
    public static final String LINE = "line";
    public static final String LINE_CN = "linecn";
    public static final String IMG = "img";
    public static final String MP3_URL = "mp3url";
    public static final String MP3_URL_SLOW = "mp3url_slow";
    public static final String MP3_URL_EXPLAIN = "mp3url_explain";
    public static final String EXPLAIN = "explain";
    public static final String ADD_DATE = "add_date";

    public static String authority;
    public static Uri pagersUri;

    public static void init(Context context) {
        authority = context.getPackageName();
        pagersUri = Uri.parse("content://" + authority + "/" + TABLE_PAGERS);
    }
}
