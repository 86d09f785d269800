package com.altatro.dict;

import com.altatro.dict.dsbridge.DWebView;
import com.altatro.dict.util.JniApi;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.codec.DictLookup;
import callbacks.ResultCallback;

/**
 * Dictionary-wide state and shortcuts: the translation-plugin bridge and its plugin cache, look-up
 * settings, the library list and the playback of the libraries' audio.
 */
public class DictManager {
    /** The plugin {name, path, section} per library id, as the engine reported them. */
    public static final HashMap<Integer, String[]> pluginCache = new HashMap<>();
    public static Bridge bridge;
    public static boolean hasLangSetting;
    public static boolean isSimpleMode;
    public static boolean wikiEnabled;
    public static int lookupCount;

    /** Makes the web page that runs the translation plugins. */
    public static void initBridge() {
        if (bridge == null) {
            DictLookup.initWebView();
            bridge = new Bridge(DictLookup.webView);
        }
    }

    public static ArrayList<DicInfo> getDicInfos() {
        return JniApi.getSearchableDicList(JniApi.ptr_DicLib());
    }

    public static boolean isCgSupported() {
        return JniApi.ptr_cg() != 0;
    }

    /** The short explanation of the word from the local libraries ("" when it is not found). */
    public static String formatText(String word, boolean html) {
        DBIndex index = DictLookup.lookupWordIndex(word);
        return index == null ? "" : DictLookup.getCompactExplainByIndex(index, html);
    }

    /** Plays the word's sound from the audio library; false when the library has none. */
    public static boolean playAudio(String word, int libId, ResultCallback callback) {
        return DictLookup.playMp3(word, libId, callback, app.codec.AppConstants.speechSpeedKey);
    }

    public static void stopAudio() {
        DictLookup.stopPlayback();
    }

    public static void stopCurrent() {
        DictLookup.stopPlayback();
    }

    public static void release() {
        DictLookup.stopPlayback();
    }

    public interface ExplainCallback {
        void onResult(boolean success, OnlineDicData data);
    }

    /** Calls the translation plugins' functions in the bridge page. */
    public static final class Bridge {
        private final DWebView webView;

        Bridge(DWebView webView) {
            this.webView = webView;
        }

        public void invoke(String method, Object[] args, DWebView.JsReturnCallback<JSONObject> callback) {
            webView.callHandler(method, args, callback);
        }
    }
}
