package com.altatro.dict.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

public class DictIconUtils {
    public static int getDefaultIconRes(DicInfo dicInfo) {
        return R.drawable.dict_default_icon;
    }

    public static Drawable loadIcon(Object object, int index, int index2) {
        Bitmap bitmap = object instanceof String ? BitmapFactory.decodeFile((String) object) : null;
        return bitmap == null ? null : new BitmapDrawable(JniApi.getAppContext().getResources(), Bitmap.createScaledBitmap(bitmap, index, index2, true));
    }
}
