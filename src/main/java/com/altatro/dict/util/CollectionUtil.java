package com.altatro.dict.util;

import android.content.Context;
import com.altatro.dict.DicInfo;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.topics.io.entities.CornerTopic;
import java.util.ArrayList;
import java.util.List;

public class CollectionUtil {
    public static ArrayList<String> getStringList(Context context, Object object) {
        return null;
    }

    public static boolean isNotEmpty(ArrayList<CornerAttachment> arrayList) {
        return false;
    }

    public static boolean isNotEmpty(ArrayList<String> arrayList) {
        return false;
    }

    public static boolean isNotEmpty(List<CornerAttachment> list) {
        return false;
    }

    public static boolean isNotEmpty(List<CornerTopic> list) {
        return false;
    }

    public static boolean isNotEmpty(List<String> list) {
        return false;
    }

    public static ArrayList<DicInfo> newArrayList() {
        return null;
    }

    public static List<CornerTopic> newList() {
        return null;
    }
}
