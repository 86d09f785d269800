package com.altatro.dict.service;

import com.altatro.dict.DicInfo;
import com.altatro.dict.util.JniApi;

/**
 * Which dictionary libraries are installed.
 */
public class DictManager {
    /** Whether the library with this id is among the installed ones. */
    public static boolean hasDict(String dictId) {
        for (DicInfo info : JniApi.getSearchableDicList(JniApi.ptr_DicLib())) {
            if (String.valueOf(info.dictID).equals(dictId)) {
                return true;
            }
        }
        return false;
    }
}
