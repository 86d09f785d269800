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
import com.altatro.recite.model.ReciteWordLearningDetail;

import java.util.ArrayList;

import app.codec.ResultListener;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

public class DictApi extends DictApiClient {
    private static DictApi instance;

    protected Context context;

    static {
        NativeUtil.classes2Ini0(1925);
    }

    public DictApi(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }

    // Lets the callback classes reach the private native request method.
    static void access$2000(DictApi api, ResultListener callback) {
        api.ॱ(callback);
    }

    public native static DictApi Ⴧ();

    public static native void ˤ(DictStartPageContent content);

    public static native void ˀ(int num, ResultListener<DictArticleModel[]> callback);

    public static native void ˇ(ResultListener<DictStartPageContent> callback);

    public static native void ˉ(ResultListener<DictStartPageContent> callback, int mode);

    private native void ॱ(ResultListener callback);

    public static native void ʳ(Bitmap bitmap, ResultListener<OCRTranslationModel> callback);

    public static native void ʿ(byte[] bytes, ResultListener<OCRTranslationModel> callback);

    public static native void ʾ(Bitmap bitmap, boolean flag, ResultListener<OCRTranslationModel> callback);

    public static native void ʹ(byte[] bytes, boolean flag, ResultListener<OCRTranslationModel> callback);

    public native void ʴ(String name, ResultListener callback);

    @SuppressLint("DefaultLocale")
    public native void ʻ(final boolean z, ResultListener callback);

    public native void ʼ(String word_and_count, String word_list, final ResultListener<ArrayList<ReciteWordLearningDetail>> callback);

    public native void ˋ(final ResultCallback2<ClassMateInfo> callback);

    public native void ʽ(final ResultListener callback);

    public native void ࠨ();

    public native void ˁ(String k, ResultListener callback);

    public native void ߵ(String k, ResultListener callback);

    public native void ჽ(String k, ResultListener callback);

    public native void ˈ(String k, ResultListener<String> callback);

    public native void ߴ(byte[] bytes, ResultListener callback);

    public native void ˊ(String k, int n1, int n2, int n3, ResultListener callback);

    public native void ˡ(String url, ResultCallback callback);

    public native void ˆ(ResultListener callback);

    public native void ՙ(ResultListener callback);

    public native void ࠤ(ResultListener callback);

    public native void ٴ(final ResultListener<DailySentenceWidgetModel> callback) ;

    public native void ʹ(final int type, ResultListener callback);

    public native void ࠚ(final long id, ResultListener callback) ;

    public native void ჿ(final String url, final ResultListener<String> callback);

    public native void ჾ(final ResultListener callback) ;
}
