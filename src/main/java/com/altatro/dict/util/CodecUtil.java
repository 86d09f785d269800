package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import callbacks.ResultCallback;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public class CodecUtil {
    public static void callResult(ResultCallback resultCallback, boolean enabled, String text) {
    }

    public static String digest(String text) {
        return null;
    }

    public static int encode(String text) {
        return 0;
    }

    public static Object findActivity(View view) {
        return null;
    }

    public static boolean isActivityAlive(FragmentActivity fragmentActivity) {
        return false;
    }

    public static boolean isActivityAlive(WordCardPlayActivity wordCardPlayActivity) {
        return false;
    }

    public static boolean isActivityValid(Activity activity) {
        return false;
    }

    public static boolean isActivityValid(FragmentActivity fragmentActivity) {
        return false;
    }

    public static boolean isChineseText(String text) {
        return false;
    }

    public static boolean isLatin(String text) {
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        return false;
    }

    public static String normalizeText(String text) {
        return null;
    }
}
