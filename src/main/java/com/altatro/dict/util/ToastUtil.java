package com.altatro.dict.util;

import android.content.Context;

public class ToastUtil {
    public static void showTextToast(Context context, String text, int index) {
    }
}
