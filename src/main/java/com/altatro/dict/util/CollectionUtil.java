package com.altatro.dict.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Small list helpers.
 */
public class CollectionUtil {
    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** The list saved under the key in the default preferences, comma separated (empty if none). */
    public static ArrayList<String> getStringList(Context context, String key) {
        String value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        return TextUtils.isEmpty(value) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
