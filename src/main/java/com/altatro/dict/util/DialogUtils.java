package com.altatro.dict.util;

import com.altatro.dict.activity.pref.DictDetailActivity;

public class DialogUtils {
    public static Object showConfirmDialog(DictDetailActivity dictDetailActivity, String text, String text2, String text3, String text4, ConfirmListener confirmListener) {
        return null;
    }
}
