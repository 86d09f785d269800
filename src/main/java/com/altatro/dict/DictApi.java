/*
 * Entry point for dictionary, OCR, translation and word-book requests, reached through a singleton
 * tied to the application context. Most operations are declared native. The three written in Java
 * (ʿ, fetchBookWordList and translate) build a request with the inherited newApiCall, enqueue it
 * on the inherited clientDefault, and report back through a BaseCallback on OkHttp's dispatcher
 * thread. recognizeOcr compresses a Bitmap to JPEG and passes the bytes on to ʿ. A
 * URISyntaxException thrown while a request is being built is reported on the calling thread,
 * before anything is enqueued.
 */
package com.altatro.dict;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DailySentenceWidgetModel;
import com.altatro.dict.model.DictArticleModel;
import com.altatro.dict.model.DictStartPageContent;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.recite.model.ClassMateInfo;
import com.altatro.recite.model.ReciteDBInfo;
import com.altatro.recite.model.ReciteWordLearningDetail;

import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import app.codec.BaseCallback;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;
import okhttp3.Response;
import strings.StringDecoder;

public class DictApi extends DictApiClient {
    /**
     * Filled on the first getInstance call. Because the constructor is public, other instances can
     * still be created alongside this one.
     */
    private static DictApi instance;

    /**
     * Stores the application context rather than the argument, so a long-lived instance does not
     * hold on to an Activity. The superclass still receives the original context.
     */
    protected Context context;

    static {
        // Runs once, when the class is initialized, so it comes before any native method of this
        // class can be called.
        NativeUtil.classes2Ini0(1925);
    }

    public DictApi(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    // Lets the callback classes reach the private native request method.
    static void access$2000(DictApi api, BaseCallback callback) {
        api.ॱ(callback);
    }

    public static DictApi getInstance() {
        // Built on first use from JniApi.getAppContext(). Every later call returns that same
        // object.
        if (instance == null) {
            instance = new DictApi(JniApi.getAppContext());
        }
        return instance;
    }

    /**
     * Receives the outcome of lookupWord: a success flag, a text and a WordCardItem.
     */
    public interface LookupCallback {
        void onLookupResult(boolean success, String text, WordCardItem item);
    }

    public native void lookupWord(String word, boolean fromSelection, LookupCallback callback);

    public static native void ˤ(DictStartPageContent content);

    public static native void ˀ(int num, BaseCallback<DictArticleModel[]> callback);

    public static native void ˇ(BaseCallback<DictStartPageContent> callback);

    public static native void ˉ(BaseCallback<DictStartPageContent> callback, int mode);

    private native void ॱ(BaseCallback callback);

    public static void recognizeOcr(Bitmap bitmap, BaseCallback<OCRTranslationModel> callback) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Encodes into memory at JPEG quality 80, and the whole byte array is sent in one request
        // body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        ʿ(out.toByteArray(), callback);
    }

    public static void ʿ(byte[] bytes, BaseCallback<OCRTranslationModel> callback) {
        try {
            // POSTs the raw bytes as FIRST_MEDIA_TYPE to the path returned by
            // StringDecoder.decode. newApiCall can throw URISyntaxException, which is caught
            // below.
            clientDefault.newCall(newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .post(okhttp3.RequestBody.create(bytes, FIRST_MEDIA_TYPE)).build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    // Transport-level failures, such as no connection or a timeout, are reported
                    // as CODE_ERROR_1001.
                    callback.onFailure(BaseCallback.CODE_ERROR_1001, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) throws java.io.IOException {
                    try {
                        // Parses the whole body as OCRTranslationModel JSON, whatever the HTTP
                        // status. Only JsonParseException becomes CODE_ERROR_500. An IOException
                        // from reading the body is thrown out of onResponse back to OkHttp.
                        callback.onResult(new com.google.gson.Gson().fromJson(response.body().string(), OCRTranslationModel.class));
                    } catch (com.google.gson.JsonParseException e) {
                        callback.onFailure(BaseCallback.CODE_ERROR_500, e);
                    }
                }
            });
        } catch (java.net.URISyntaxException e) {
            // The result goes to failWithUriError on the caller's thread, while successful results
            // arrive later on OkHttp's thread.
            failWithUriError(callback, e);
        }
    }

    public static native void ʾ(Bitmap bitmap, boolean flag, BaseCallback<OCRTranslationModel> callback);

    public static native void ʹ(byte[] bytes, boolean flag, BaseCallback<OCRTranslationModel> callback);

    public native void ʴ(String name, BaseCallback callback);

    @SuppressLint("DefaultLocale")
    public native void ʻ(final boolean z, BaseCallback callback);

    public native void ʼ(String word_and_count, String word_list, final BaseCallback<ArrayList<ReciteWordLearningDetail>> callback);

    public native void ˋ(final ResultCallback2<ClassMateInfo> callback);

    public native void ʽ(final BaseCallback callback);

    public native void ࠨ();

    public native void ˁ(String k, BaseCallback callback);

    public native void ߵ(String k, BaseCallback callback);

    public native void ჽ(String k, BaseCallback callback);

    public native void ˈ(String k, BaseCallback<String> callback);

    public native void ߴ(byte[] bytes, BaseCallback callback);

    public native void ˊ(String k, int n1, int n2, int n3, BaseCallback callback);

    public native void ˡ(String url, ResultCallback callback);

    public native void ˆ(BaseCallback callback);

    public native void ՙ(BaseCallback callback);

    public native void ࠤ(BaseCallback callback);

    public native void ٴ(final BaseCallback<DailySentenceWidgetModel> callback) ;

    public native void ʹ(final int type, BaseCallback callback);

    public native void ࠚ(final long id, BaseCallback callback) ;

    public native void ჿ(final String url, final BaseCallback<String> callback);

    public native void ჾ(final BaseCallback callback) ;

    public native void queryWordInfo(String words, BaseCallback<String> callback);

    /**
     * Appends, in this order, a decoded segment followed by listId, start, count and createTime,
     * with each number as decimal text. For example, start 0 and count 50 add "0" and "50". No
     * body is set here.
     */
    public void fetchBookWordList(String listId, int start, int count, long createTime, BaseCallback<Response> callback) {
        try {
            clientDefault.newCall(newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}) + listId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + start
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + count
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + createTime).build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    callback.onFailure(BaseCallback.CODE_ERROR_1001, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) {
                    // The Response is passed on unread, so the receiving callback owns it and must
                    // consume or close its body.
                    callback.onResult(response);
                }
            });
        } catch (java.net.URISyntaxException e) {
            // Unlike ʿ and translate, URI errors here go straight to the callback as
            // CODE_ERROR_1102 rather than through failWithUriError.
            callback.onFailure(BaseCallback.CODE_ERROR_1102, e);
        }
    }

    public native void downloadDb(long dbId, BaseCallback<byte[]> callback);

    public native void downloadReciteDb(long dbId, BaseCallback<byte[]> callback);

    public native void refreshDb(String dbName, BaseCallback callback);

    public native void fetchHotSearch(BaseCallback<String[]> callback);

    public native void fetchLiJuTags(BaseCallback<String> callback);

    public native void fetchRecommendBooks(BaseCallback<List<ReciteDBInfo>> callback);

    public native void fetchOnlineBooks(boolean filterByVocabulary, BaseCallback<String> callback);

    public native void fetchUserBooks(int page, BaseCallback<List<ReciteDBInfo>> callback);

    public native void searchBookList(String text, BaseCallback<List<ReciteDBInfo>> callback);

    public void translate(String text, BaseCallback callback) {
        try {
            // Sends the text as a FIRST_MEDIA_TYPE POST body to a decoded path.
            clientDefault.newCall(newApiCall(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .post(okhttp3.RequestBody.create(text, FIRST_MEDIA_TYPE)).build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    callback.onFailure(BaseCallback.CODE_ERROR_1001, e);
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) throws java.io.IOException {
                    // Any HTTP status, error statuses included, reaches onResult as the full body
                    // string. Only transport failures go to onFailure.
                    callback.onResult(response.body().string());
                }
            });
        } catch (java.net.URISyntaxException e) {
            failWithUriError(callback, e);
        }
    }
}
