package com.altatro.dict.util;

import com.altatro.dict.activity.dict.DictExpDialogActivity;

public class ThemeUtils {
    public static int getBackgroundColor(DictExpDialogActivity dictExpDialogActivity) {
        return 0;
    }
}
