package com.altatro.dict.service;

import callbacks.ResultCallback;
import com.altatro.dict.DicInfo;
import java.util.ArrayList;

public class DictManager {
    public static Object bridge;
    public static boolean cgSupported;
    public static ArrayList<DicInfo> dicInfos;
    public static boolean hasLangSetting;
    public static boolean isSimpleMode;
    public static int lookupCount;
    public static Object pluginCache;
    public static boolean wikiEnabled;

    public static String formatText(String text, boolean enabled) {
        return null;
    }

    public static ArrayList<DicInfo> getDicInfos() {
        return dicInfos;
    }

    public static boolean hasDict(String text) {
        return false;
    }

    public static void initBridge() {
    }

    public static boolean isCgSupported() {
        return cgSupported;
    }

    public static boolean playAudio(String text, boolean enabled, ResultCallback resultCallback) {
        return false;
    }

    public static boolean playAudio(String text, int index, ResultCallback resultCallback) {
        return false;
    }

    public static void release() {
    }

    public static void stopAudio() {
    }

    public static void stopCurrent() {
    }

    public static class ExplainCallback {
    }
}
