package com.altatro.dict.util;

import android.graphics.drawable.Drawable;
import com.altatro.dict.DicInfo;

public class DictIconUtils {
    public static int getDefaultIconRes(DicInfo dicInfo) {
        return 0;
    }

    public static Drawable loadIcon(Object object, int index, int index2) {
        return null;
    }
}
