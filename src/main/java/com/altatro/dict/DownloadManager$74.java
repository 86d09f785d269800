/*
 * CookieJar for an OkHttp client with no Java fields. loadForRequest is marked @NonNull, so it
 * must return a list, empty when no cookies apply.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.util.List;

import androidx.annotation.NonNull;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

class DownloadManager$74 implements CookieJar {
    static {
        NativeUtil.classes2Ini0(539);
    }

    @Override
    @NonNull
    public native List<Cookie> loadForRequest(final HttpUrl url);

    /**
     * OkHttp calls this with the cookies parsed from each response, before the response is handed
     * to the caller's Callback.
     */
    @Override
    public native void saveFromResponse(final HttpUrl url, final List<Cookie> cookies);
}
