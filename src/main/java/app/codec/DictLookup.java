/*
 * Static entry point between UI callers and the native dictionary layer in JniApi, covering word
 * lookup, list search, explanation HTML, online plugin explanations through a hidden DWebView, and
 * audio playback. A lookup usually runs parseWordIndex or createWordIndex, then findFirstDicIndex
 * or getBestMatchIndex, then dispatchExplain. dispatchExplain either renders HTML natively or
 * hands a NetworkTask to DictApiClient, and posts the result to the main thread. Audio goes from
 * playMp3 or playAudio into writeAndPlayAudio, which writes the bytes to a temp file, drives one
 * shared MediaPlayer and schedules cleanup through releaseAfterPlayback or
 * scheduleStopAfterPlayback. The static fields for player, path, speed, readiness, pause and
 * pending stop are shared between these methods, their listeners and tasks posted to the main
 * handler.
 */
package app.codec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.dsbridge.DWebView;
import com.altatro.dict.dsbridge.JsBridgeApi;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import dict.online.NetworkTask;
import dict.online.SearchTask;

import app.ui.DictReader;
import app.ui.AiTranslator;
import app.ui.AudioRouteManager;
import app.ui.HostCheck;

import callbacks.ResultCallback;

import app.media.AppExecutors;
import app.media.AudioCache;

import com.altatro.dict.dsbridge.DWebView.JsReturnCallback;

import app.speech.TtsManager;

import fileutil.FileOpener;
import app.media.AppRater;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, including the nested callback interfaces, so all callers share one
 * player, one web view and one set of flags.
 */
public class DictLookup {
    public static final int DISPLAY_MODE_0 = 0;
    public static final int DISPLAY_MODE_1 = 1;
    public static final int DISPLAY_MODE_2 = 2;
    public static final int DISPLAY_MODE_3 = 3;
    public static final int DISPLAY_MODE_4 = 4;
    public static final int DISPLAY_MODE_5 = 5;
    public static final int DISPLAY_MODE_6 = 6;
    public static final int DISPLAY_MODE_7 = 7;
    public static final int EXPLAIN_KIND_0 = 0;
    public static final int EXPLAIN_KIND_1 = 1;
    public static final int EXPLAIN_KIND_2 = 2;
    public static final int INVALID_ID = -8;
    public static final int MATCH_KIND_0 = 0;
    public static final int MATCH_KIND_1 = 1;
    public static final int MATCH_KIND_2 = 2;
    public static final int MATCH_KIND_3 = 3;
    /**
     * Same value as the literal cap in writeAndPlayAudio, 300 × 1024 × 1024 bytes; clips at or
     * above it are not cached.
     */
    public static final int MAX_AUDIO_BYTES = 314572800;
    public static final int SEARCH_KIND_0 = 0;
    public static final int SEARCH_KIND_1 = 1;
    public static final int SEARCH_KIND_2 = 2;
    public static final int SEARCH_KIND_3 = 3;
    public static final int SEARCH_KIND_4 = 4;
    public static final int SEARCH_KIND_5 = 5;
    /**
     * Replaced with a new empty map each time initWebView creates the web view, and null until
     * then.
     */
    public static HashMap<Integer, String[]> jsResultMap;
    /**
     * Temp file of the clip most recently written by writeAndPlayAudio; releaseAfterPlayback
     * compares against it to tell whether a newer clip has replaced the one it was scheduled for.
     */
    private static String currentAudioPath;
    /**
     * Only the latest task from scheduleStopAfterPlayback is kept, so cancelPendingStop can remove
     * that one and no earlier one.
     */
    private static Runnable pendingStopTask;
    /**
     * Cleared before each prepare and set in the prepared listener; setPlaybackSpeed and
     * applyPlaybackSpeed leave the player untouched while it is false.
     */
    private static boolean isPlaybackReady;
    /**
     * 0 means no override, and the rate is then taken from DictReader.parseRate for each clip.
     */
    private static float playbackSpeed;
    /**
     * Set by requestPause and acted on only in the next prepared listener, which stops the player
     * and clears it.
     */
    private static boolean pauseRequested;
    /**
     * The one player shared by every playback path; starting a new clip stops and releases the
     * previous instance first.
     */
    private static MediaPlayer mediaPlayer;
    public static final String emptyPlaceholder;
    /**
     * Default passed to getString in hasCustomSpeechSetting, so a missing key reads back as this
     * value and counts as no custom setting.
     */
    public static final String unsetPrefSentinel;
    /**
     * In-memory entries that getHistoryItems places ahead of the native history when its feature
     * flag is on.
     */
    public static ArrayList<ListViewItem> historyItems;
    /**
     * searchCompactList answers a query equal to this with success and an empty list, without
     * querying the native layer.
     */
    public static String lastQuery;
    public static int[] fragmentIndexes;
    /**
     * Each variant flag is set once in the static initializer by comparing R.string.app_code with
     * a decoded string; A or B turns on the rewriting in normalizeExplain and
     * classifyPhoneticType.
     */
    public static boolean isVariantA;
    public static boolean isVariantB;
    public static boolean isVariantC;
    public static int lookupCount;
    /**
     * Once above 2, canUseLocalDic returns false whatever the dictionary state.
     */
    public static int retryCount;
    /**
     * Controls WebView content debugging in initWebView, and in canUseLocalDic it makes the result
     * depend on JniApi.isMainFCDisabled.
     */
    public static boolean debugWebEnabled;
    public static boolean useDefaultEntries;
    public static boolean buttonHintDisabled;
    /**
     * Created lazily by initWebView and kept for the life of the process.
     */
    public static DWebView webView;

    /** The library id at the end of a section id (OnlineDicData.sectionId), or 0 when it ends in none. */
    public static int getLibId(String section) {
        if (TextUtils.isEmpty(section)) {
            return 0;
        }
        int start = section.length();
        // Walks back over the trailing digits: for "abc12" start goes from 5 to 3 and 12 is
        // returned; for "abc" start stays at 5 and 0 is returned. A digit run too large for an int
        // makes parseInt throw NumberFormatException.
        while (start > 0 && Character.isDigit(section.charAt(start - 1))) {
            start--;
        }
        return start == section.length() ? 0 : Integer.parseInt(section.substring(start));
    }

    /** Whether sections are laid out inline, as the explain variants that normalizeExplain adapts do. */
    public static boolean isInlineSectionEnabled() {
        return isVariantA || isVariantB;
    }

    /**
     * Passes the index straight to the native category handler on the cg pointer and returns its
     * string.
     */
    public static String getCategoryName(int index) {
        return JniApi.CGCategoeryClicked(JniApi.ptr_cg(), index);
    }

    /**
     * Adapts explanation HTML for variants A and B by rewriting known prefixes with voice labels,
     * then normalises line breaks for inline or block display; html must not be null.
     */
    public static String normalizeExplain(String html, boolean inline) {
        if (isVariantA || isVariantB) {
            boolean customVoice = DictLookup.hasCustomSpeechSetting();
            // HTML that already carries this marker is returned as is, which also skips the
            // line-break step at the end.
            if (html.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return html;
            }
            html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String label1;
            // label1 and label2 swap their decoded texts depending on whether the user has stored
            // a custom speech setting.
            if (customVoice) {
                label1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                label1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String label2;
            if (customVoice) {
                label2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                label2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The prefixes are tested in order and only the first match is rewritten; HTML with
            // none of them goes straight to line-break handling.
            if (html.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label1)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label1)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label2)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label2));
                // Variant B gets one more replacement, and only when the rewritten HTML lacks a
                // specific decoded marker.
                if (isVariantB && !html.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (html.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label1));
            } else if (html.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label1));
            } else if (html.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                html = html.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), label2));
            }
        }
        // Carriage returns are always dropped; inline mode turns each newline into a space, and
        // block mode turns it into a decoded separator.
        if (inline) {
            return html.replace("\r", "").replace("\n", " ");
        }
        return html.replace("\r", "").replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keeps the local and native search counters in step by writing the larger of the two to both.
     */
    public static void incrementSearchCount() {
        SharedPreferences sp = EuUtil.getPreferences();
        // For example, a stored 5 and a native total of 9 give max(6, 9) = 9, so the count never
        // drops below the native total.
        int count = Math.max(sp.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) + 1, JniApi.getCusTotalSearchCount(JniApi.ptr_Customize()));
        // apply() writes the preference asynchronously; the native counter below is updated at
        // once.
        sp.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count).apply();
        JniApi.setCusTotalSearchCount(JniApi.ptr_Customize(), count);
    }

    /**
     * Maps a boolean preference that defaults to true onto 1 or 0 for callers that expect an int.
     */
    public static int getAutoSpeakFlag(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true) ? 1 : 0;
    }

    /**
     * Schedules the end of a clip by timer rather than by the completion callback: the task stops
     * and releases the player, deletes the temp file, restores the speaker route and reports
     * success.
     */
    private static void scheduleStopAfterPlayback(final ResultCallback callback, long j, float f) {
        pendingStopTask = () -> {
            MediaPlayer mediaPlayer2 = mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.stop();
                mediaPlayer.release();
            }
            mediaPlayer = null;
            if (currentAudioPath != null) {
                new File(currentAudioPath).delete();
            }
            AudioRouteManager.getInstance().useSpeaker();
            if (callback != null) {
                callback.onResult(true, "");
            }
        };
        // The offset, read from preferences with a default of 800 ms, shortens the wait before the
        // clip is cut off.
        int delayOffset = BaseApplication.preferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 800);
        // Delay is (duration − offset) / speed; a 3000 ms clip at speed 1.5 with the default
        // offset waits 2200 / 1.5, about 1466 ms.
        AppExecutors.mainHandler.postDelayed(pendingStopTask, (long) ((j - delayOffset) / f));
    }

    /**
     * Asks the page in the hidden web view to run an online dictionary plugin for the word, then
     * lets the native layer process the returned explanation.
     */
    public static void fetchOnlineExplain(final OnlineDicData onlineDicData, final OnlineExplainCallback onlineExplainCallback) {
        // Creates the web view on first use, so callers need not call initWebView first.
        if (webView == null) {
            initWebView();
        }
        // The JS handler receives uuid, word, plugin name and plugin path in that order; its reply
        // comes back asynchronously in onValue.
        webView.callHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{onlineDicData.uuid, onlineDicData.word, onlineDicData.pluginName, onlineDicData.pluginPath}, new JsReturnCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject jSONObject) {
                // Each reply produces exactly one callback: success only when the expected key
                // holds a non-empty string and processOlnExplain accepts it, false for a missing
                // key, an empty value or a JSONException.
                if (jSONObject != null && jSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        onlineDicData.exp = jSONObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(onlineDicData.exp)) {
                            onlineExplainCallback.onResult(JniApi.processOlnExplain(JniApi.ptr_DicLib(), onlineDicData), onlineDicData);
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                onlineExplainCallback.onResult(false, onlineDicData);
            }
        });
    }

    /**
     * Resolves a word to a cg index; when the native layer is not ready it returns a bare index
     * with only the word, recordType 0 and lazyLoad set.
     */
    public static DBIndex lookupWordIndex(String str) {
        if (isNativeReady()) {
            return JniApi.findCG(JniApi.ptr_cg(), str);
        }
        DBIndex dBIndex = new DBIndex();
        dBIndex.word = str;
        dBIndex.recordType = 0;
        dBIndex.lazyLoad = true;
        return dBIndex;
    }

    public static DBIndex lookupWord(String str) {
        return lookupWordIndex(str);
    }

    /**
     * With z true, splits a "#anchor" off the word before looking it up, and falls back to the
     * best-match search when no dictionary holds the word.
     */
    public static DBIndex parseWordIndex(String str, boolean z) {
        DBIndex dBIndex = new DBIndex();
        if (z) {
            // 35 is '#' and 38 is '&'; a '#' at position 0 is not treated as an anchor.
            int indexOf = str.indexOf(35);
            if (indexOf > 0) {
                int indexOf2 = str.indexOf(38, indexOf);
                if (indexOf2 > 0) {
                    str = str.substring(0, indexOf2);
                }
                String substring = str.substring(indexOf);
                // A fragment is kept as an anchor if it is under 30 characters or has no space.
                // For "run#verb&x=1" the '&' tail is cut, "#verb" becomes anchorPos with its '#',
                // and "run" is looked up. A long fragment with spaces stays part of the word.
                if (substring.length() < 30 || !substring.contains(" ")) {
                    dBIndex.anchorPos = str.substring(indexOf);
                    str = str.substring(0, indexOf);
                }
            }
        }
        // findFirstDicIndex fills dBIndex in place; on failure that object, anchor included, is
        // dropped in favour of the best match, which is null for an empty word.
        if (!findFirstDicIndex(str, true, dBIndex, true)) {
            return getBestMatchIndex(str, false);
        }
        return dBIndex;
    }

    /**
     * Returns null for a null or empty word without calling the native layer.
     */
    public static DBIndex getBestMatchIndex(String str, boolean z) {
        if (str == null || str.length() == 0) {
            return null;
        }
        return JniApi.getBestMatchDBIndex(JniApi.ptr_DicLib(), JniApi.ptr_cg(), str, z);
    }

    /**
     * Counts the search before anything is found, and calls the callback only when a positive
     * recordId is finally resolved.
     */
    public static void fetchExplain(DBIndex dBIndex, int i, boolean z, boolean z2, ExplainCallback explainCallback) {
        incrementSearchCount();
        // An unresolved index is looked up again by word in the cg tables, keeping the caller's
        // recordType on the new index.
        if (dBIndex.recordId <= 0) {
            int i2 = dBIndex.recordType;
            dBIndex = JniApi.findCG(JniApi.ptr_cg(), dBIndex.word);
            dBIndex.recordType = i2;
        }
        if (dBIndex.recordId > 0) {
            HtmlExplain htmlExplain = new HtmlExplain();
            htmlExplain.html = JniApi.getCGExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dBIndex, i, z, z2);
            explainCallback.onResult(true, dBIndex, htmlExplain);
        }
    }

    /**
     * Returns an empty string when the native layer is not ready.
     */
    public static String getOrgVerb(int verbId) {
        if (isNativeReady()) {
            return JniApi.getCGOrgVerb(JniApi.ptr_cg(), verbId);
        }
        return "";
    }

    /**
     * Fills a compact result list from the native dictionaries, and when nothing is found and z2
     * is set, asks the AI translator instead.
     */
    public static void searchCompactList(final String str, boolean z, boolean z2, final SearchCallback searchCallback) {
        if (TextUtils.isEmpty(str)) {
            searchCallback.onResult(false, (ArrayList) null);
            return;
        }
        final ArrayList arrayList = new ArrayList();
        // A repeat of lastQuery counts as success with an empty list, so the caller gets nothing
        // to show.
        if (str.equals(lastQuery)) {
            searchCallback.onResult(true, (ArrayList<DBIndex>) arrayList);
            return;
        }
        // The native call fills arrayList and reports whether it matched; the inverted z is passed
        // as its fourth argument.
        if (!JniApi.getCompactExplain(JniApi.ptr_DicLib(), str, arrayList, !z, false, true) && z2) {
            try {
                // The reply arrives asynchronously with a single entry of the query and translated
                // text; onFailure does nothing, so the caller hears back only on success.
                AiTranslator.request(StringDecoder.decode(new byte[]{}, new byte[]{}), app.media.LanguageSettings.getAiSelectedLang(), str, AiTranslator.TranslateMode.DEFAULT, 0, new BaseCallback<AiTranslator.AIChatItem>() {
                    @Override
                    public void onFailure(int i, Exception exc) {
                    }

                    @Override
                    public void onResult(AiTranslator.AIChatItem aiChatItem) {
                        arrayList.add(new DBIndex(str, aiChatItem.text));
                        searchCallback.onResult(true, (ArrayList<DBIndex>) arrayList);
                    }
                });
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Success here means the native search returned at least one entry.
        boolean z3 = false;
        if (arrayList.size() > 0) {
            z3 = true;
        }
        searchCallback.onResult(z3, (ArrayList<DBIndex>) arrayList);
    }

    public static String getCompactExplainByIndex(DBIndex dBIndex, boolean z) {
        return getCompactExplainByIndexFull(dBIndex, true, true, z);
    }

    /**
     * Returns an empty string when the index has no word, without calling the native layer.
     */
    public static String getCompactExplainByIndexFull(DBIndex dBIndex, boolean z, boolean z2, boolean z3) {
        if (!TextUtils.isEmpty(dBIndex.word)) {
            return JniApi.getCompactExplainFastWithIdx(JniApi.ptr_DicLib(), dBIndex, z, z2, z3);
        }
        return "";
    }

    public static String getCompactExplain(String str, boolean z) {
        return getCompactExplainFast(str, true, true, z);
    }

    /**
     * Returns an empty string for a null or empty word before the native call.
     */
    public static String getCompactExplainFast(String str, boolean z, boolean z2, boolean z3) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return JniApi.getCompactExplainFast(JniApi.ptr_DicLib(), str, z, z2, z3);
    }

    /**
     * Parses the part after the first two characters, so "md12" gives 12; a short string, a null
     * or a non-numeric tail throws inside the try and falls back to the native parser.
     */
    public static int parseMainDicId(String str) {
        try {
            return Integer.parseInt(str.substring(2));
        } catch (Exception unused) {
            return JniApi.getMainDicIdFromString(str);
        }
    }

    /**
     * Builds an index for the exact word; when no dictionary has it, or the match differs from the
     * query by HostCheck.isSameText, the index keeps the query word with no compact explanation.
     */
    public static DBIndex createWordIndex(String str) {
        DBIndex dBIndex = new DBIndex();
        if (!findFirstDicIndex(str, false, dBIndex, false) || !HostCheck.isSameText(dBIndex.word, str)) {
            dBIndex.word = str;
            dBIndex.compactExp = "";
            // flag the word as not found in the local dictionaries
            dBIndex.tag |= 8;
        }
        return dBIndex;
    }

    /**
     * olnData belongs to the new HtmlExplain, so the native call can record online data in the
     * same object whose html it returns.
     */
    public static HtmlExplain getExplainHtml(DBIndex dBIndex, String str, boolean z, boolean z2) {
        HtmlExplain htmlExplain = new HtmlExplain();
        htmlExplain.html = JniApi.getExplainInLib(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dBIndex, str, htmlExplain.olnData, z, z2);
        return htmlExplain;
    }

    /**
     * Returns false for a null or empty word or a native layer that is not ready; otherwise the
     * native call fills dBIndex in place and reports the match.
     */
    public static boolean findFirstDicIndex(String str, boolean z, DBIndex dBIndex, boolean z2) {
        if (str == null || str.length() == 0 || !isNativeReady().booleanValue()) {
            return false;
        }
        return JniApi.getFirstDicIdx(JniApi.ptr_DicLib(), JniApi.ptr_cg(), str, z, dBIndex, false, z2);
    }

    /**
     * Runs dispatchExplain on the shared executor so native rendering stays off the caller's
     * thread.
     */
    public static void explainAsync(final Activity activity, final DBIndex dBIndex, final int i, final int[] iArr, final ExplainCallback explainCallback) {
        AppExecutors.instance.execute(() -> dispatchExplain(activity, dBIndex, i, iArr, explainCallback));
    }

    /**
     * A null context returns with no callback; an empty word fails at once on the calling thread
     * with an empty index; otherwise parsing and dispatch run on the executor.
     */
    public static void lookupAsync(Context context, String str, String str2, int i, int[] iArr, ExplainCallback explainCallback) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            explainCallback.onResult(false, new DBIndex(), null);
        } else {
            AppExecutors.instance.execute(() -> {
                DBIndex index = DictLookup.parseWordIndex(str, true);
                if (!TextUtils.isEmpty(str2)) {
                    // When a sentence is supplied, the native layer picks out the fragment around
                    // the word and stores it as the index's context.
                    index.context = JniApi.getSentenceFromFragmentInContext(str, str2, false);
                }
                dispatchExplain(context, index, i, iArr, explainCallback);
            });
        }
    }

    /**
     * Decides between native rendering and a network load for one index, and delivers the outcome
     * on the main thread.
     */
    private static void dispatchExplain(final Context context, final DBIndex dBIndex, final int i, final int[] iArr, final ExplainCallback explainCallback) {
        incrementSearchCount();
        // && binds tighter than ||, so the native branch runs for any cg index, or when
        // canUseLocalDic is false and the not-found bit 8 is clear; every other case goes to the
        // network.
        if (!canUseLocalDic() && (dBIndex.tag & 8) == 0 || dBIndex.isCg()) {
            final HtmlExplain htmlExplain = new HtmlExplain();
            if (dBIndex.isCg()) {
                // For cg entries, display mode 1 is passed as the boolean flag.
                htmlExplain.html = JniApi.getCGExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dBIndex, 0, i == 1, false);
            } else {
                // The native call fills htmlExplain, its expSection and olnData in place, and
                // takes the display mode, fragment indexes and a negated boolean preference.
                htmlExplain.html = JniApi.getHTMLExplain(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), dBIndex, htmlExplain, htmlExplain.expSection, htmlExplain.olnData, JniApi.isCht, i, iArr, !BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
            }
            Runnable resultTask = new Runnable() {
                @Override
                public void run() {
                    // a placeholder explanation means the word has to be looked up online
                    if (htmlExplain.html.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        NetworkTask networkTask = new NetworkTask(context, dBIndex, i, iArr, explainCallback);
                        explainCallback.onStartNetworkExecute(networkTask);
                        DictApiClient.getInstance().loadExplain(networkTask);
                        return;
                    }
                    explainCallback.onResult(true, dBIndex, htmlExplain);
                    // The lookup is recorded with DictApiClient only after a locally rendered
                    // result reaches the caller.
                    DictApiClient.getInstance().recordLookup(dBIndex.word);
                }
            };
            // A live Activity gets the result on its UI thread; a dead Activity gets it on the
            // main thread only in mode 3 and is dropped otherwise; an Application context uses the
            // main thread; any other Context drops it.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (HostCheck.isActivityAlive(activity)) {
                    activity.runOnUiThread(resultTask);
                    return;
                }
                if (i == 3) {
                    AppExecutors.instance.runOnMain(resultTask);
                    return;
                }
            } else if (context instanceof Application) {
                AppExecutors.instance.runOnMain(resultTask);
            }
            return;
        }
        // Network path: the start notice is posted to the UI thread, but loadExplain is called
        // right away on this thread, so the load may begin before the notice is handled.
        final NetworkTask networkTask = new NetworkTask(context, dBIndex, i, iArr, explainCallback);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                explainCallback.onStartNetworkExecute(networkTask);
            }
        };
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (HostCheck.isActivityAlive(activity)) {
                activity.runOnUiThread(runnable);
            }
        } else if (context instanceof Application) {
            AppExecutors.instance.runOnMain(runnable);
        }
        DictApiClient.getInstance().loadExplain(networkTask);
    }

    public static ArrayList<ListViewItem> getHistoryItems() {
        // 50 is only the starting capacity; the native call appends the full history after any
        // in-memory items.
        ArrayList<ListViewItem> arrayList = new ArrayList<>(50);
        if (FeatureFlags.hasFlagStringC(JniApi.getAppContext())) {
            arrayList.addAll(historyItems);
        }
        JniApi.getHistoryList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), arrayList);
        return arrayList;
    }

    public static String getMainDicVersion() {
        // When isMainDicUsable is true the version comes from the native library; otherwise a
        // localised resource string is returned.
        if (isMainDicUsable()) {
            return JniApi.getMainDicVer(JniApi.ptr_DicLib());
        }
        return JniApi.getAppContext().getString(R.string.main_dic_unavailable);
    }

    public static String getOrgPhoneticLine(String str) {
        return JniApi.getOrgPhoneticLine(JniApi.ptr_DicLib(), str, false);
    }

    /**
     * Returns "" for a null index and the no_phonetic resource string when the native layer gives
     * no phonetic line.
     */
    public static String getPhoneticLine(DBIndex dBIndex, boolean z) {
        if (dBIndex == null) {
            return "";
        }
        String phoneticLine = JniApi.getPhoneticLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dBIndex, z);
        if (TextUtils.isEmpty(phoneticLine)) {
            phoneticLine = BaseApplication.appContext.getString(R.string.no_phonetic);
        }
        return phoneticLine;
    }

    /**
     * A null or empty word, or no library path, returns with no callback.
     */
    public static void searchWordsAsync(final Activity activity, final String str, final int[] iArr, final int i, final SearchListCallback searchListCallback) {
        if (str == null || str.length() == 0) {
            return;
        }
        LocalStorage.sharedInstance();
        if (LocalStorage.getLibraryPath() != null) {
            // Kind 1 tries the local native search on the executor and falls back to a network
            // SearchTask when it finds nothing; every other kind goes straight to the network from
            // the calling thread.
            if (i == 1) {
                AppExecutors.instance.execute(() -> {
                    final ArrayList<ListViewItem> arrayList = new ArrayList<>(0);
                    if (!JniApi.searchWord(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), str, arrayList, iArr)) {
                        if (HostCheck.isActivityAlive(activity)) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    searchListCallback.onStartNetworkExecute();
                                }
                            });
                        }
                        DictApiClient.getInstance().submitSearch(new SearchTask(activity, str, iArr, i, searchListCallback));
                        return;
                    }
                    // For traditional Chinese output each word is converted in place; this assumes
                    // every item the native search added is a DBIndex.
                    if (JniApi.isCht) {
                        for (ListViewItem item : arrayList) {
                            DBIndex dBIndex = (DBIndex) item;
                            dBIndex.word = JniApi.traditionalize(dBIndex.word);
                        }
                    }
                    // Results for an Activity that has finished are dropped without a callback.
                    if (HostCheck.isActivityAlive(activity)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                searchListCallback.onSearchComplete(true, str, arrayList, i);
                            }
                        });
                    }
                });
                return;
            }
            searchListCallback.onStartNetworkExecute();
            DictApiClient.getInstance().submitSearch(new SearchTask(activity, str, iArr, i, searchListCallback));
        }
    }

    /**
     * Returns null when the native layer is not ready.
     */
    public static ArrayList<DicInfo> getSearchableDicList() {
        if (isNativeReady().booleanValue()) {
            return JniApi.getSearchableDicList(JniApi.ptr_DicLib());
        }
        return null;
    }

    public static ArrayList<DicInfo> getSpeechDicList(ArrayList<String> arrayList) {
        ArrayList<DicInfo> speechList = JniApi.getSpeechList(JniApi.ptr_DicLib(), arrayList);
        // The voice mapping is applied to the returned list in place before it is handed back.
        TtsManager.applyVoiceMap(speechList);
        return speechList;
    }

    /**
     * When the native layer is ready the cg search runs synchronously on the calling thread and
     * reports kind 0; otherwise a network SearchTask of kind 5 runs with no fragment indexes.
     */
    public static void searchCgAsync(Activity activity, String str, SearchListCallback searchListCallback) {
        if (str == null || str.length() == 0) {
            return;
        }
        LocalStorage.sharedInstance();
        if (LocalStorage.getLibraryPath() != null) {
            if (isNativeReady().booleanValue()) {
                ArrayList<ListViewItem> arrayList = new ArrayList<>(0);
                JniApi.searchCgList(JniApi.ptr_DicLib(), str, arrayList);
                searchListCallback.onSearchComplete(true, str, arrayList, 0);
                return;
            }
            searchListCallback.onStartNetworkExecute();
            DictApiClient.getInstance().submitSearch(new SearchTask(activity, str, null, 5, searchListCallback));
        }
    }

    /**
     * Formats the app code and the URL-encoded term into a decoded template, optionally adding a
     * decoded suffix; any exception gives "".
     */
    public static String buildSearchUrl(String str, boolean z) {
        try {
            String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), JniApi.getAppContext().getString(R.string.app_code), HostCheck.encodeUrl(str));
            if (z) {
                format = format + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return format;
        } catch (Exception unused) {
            return "";
        }
    }

    public static int getSearchCount() {
        return EuUtil.getPreferences().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Returns 0 unless variant A or B. The markers are checked in order, and the custom speech
     * setting swaps the first two: with a custom voice the first marker gives 2 and the second 1,
     * without one the reverse. The third marker gives 3.
     */
    public static int classifyPhoneticType(String str) {
        if (isVariantA || isVariantB) {
            boolean customVoice = hasCustomSpeechSetting();
            if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return customVoice ? 2 : 1;
            }
            if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return customVoice ? 1 : 2;
            } else if (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return 3;
            }
        }
        return 0;
    }

    public static Boolean isNativeReady() {
        return Boolean.TRUE;
    }

    public static Boolean isMainDicUsable() {
        return isMainDbLoaded() ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * Does nothing once the web view exists, so repeated calls keep the first instance and its
     * map.
     */
    public static void initWebView() {
        if (webView != null) {
            return;
        }
        webView = new DWebView(JniApi.getAppContext());
        DWebView.setWebContentsDebuggingEnabled(debugWebEnabled);
        WebSettings settings = webView.getSettings();
        // Local file loading stays enabled, while file URLs may not read other files or cross
        // origins.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The bridge object is registered before the page loads, so scripts on the page can reach
        // it from the start.
        webView.addJavascriptObject(new JsBridgeApi(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        jsResultMap = new HashMap<>();
    }

    /**
     * Takes effect only when the next clip is prepared; until then the flag stays set.
     */
    public static void requestPause() {
        pauseRequested = true;
    }

    /**
     * Compares LocalStorage.mainDbStatus with 2.
     */
    public static Boolean isMainDbLoaded() {
        return LocalStorage.mainDbStatus == 2;
    }

    /**
     * A player in a state that makes isPlaying throw, such as after release, is reported as not
     * playing.
     */
    public static boolean isPlaying() {
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.isPlaying();
            } catch (Exception unused) {
            }
        }
        return false;
    }

    /**
     * Releases a finished clip's player once the rest of its duration has passed at the given
     * speed, unless a newer clip has taken over the shared player.
     */
    private static void releaseAfterPlayback(final MediaPlayer mediaPlayer2, final float f, float f2) {
        // The path is captured now so the task can later detect whether writeAndPlayAudio has
        // moved on to another file.
        String path = currentAudioPath;
        final String str = path == null ? "" : path;
        Runnable runnable = () -> {
            // Release happens only if both the shared player and the path still belong to this
            // clip; the temp file is deleted either way.
            if (mediaPlayer == mediaPlayer2 && str.equals(currentAudioPath)) {
                mediaPlayer2.release();
                isPlaybackReady = false;
                mediaPlayer = null;
                AudioRouteManager.getInstance().useSpeaker();
            }
            new File(str).delete();
        };
        int i = 0;
        try {
            i = mediaPlayer2.getCurrentPosition();
        } catch (Exception unused) {
        }
        long j = 0;
        // Delay is max(0, duration − position) / speed: 2000 ms duration, 1900 ms position and
        // speed 0.5 give 200 ms. A speed of 0 or below schedules the task with no delay.
        if (f > 0.0f) {
            j = (long) (Math.max(0.0f, f2 - ((float) i)) / f);
        }
        AppExecutors.mainHandler.postDelayed(runnable, j);
    }

    /**
     * Plays a local path or a downloaded sound file on a new player, stopping the previous one
     * first; prepare() is synchronous, so this blocks the calling thread.
     */
    public static void playSound(String str) {
        File file = null;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        // 3 is AudioManager.STREAM_MUSIC.
        mediaPlayer.setAudioStreamType(3);
        try {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The temp file is named by the hex digest of the text after the last separator,
                // so the same sound maps to the same file.
                file = new File(LocalStorage.getTempPath(), HostCheck.digestHex(str.substring(str.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1)));
                // A data source is set only when the file's digest matches; otherwise prepare
                // throws and the catch logs it without playing.
                if (DictApiClient.checkFileMatch(str, AppRater.toHex(FileOpener.fileDigest(file)))) {
                    mediaPlayer.setDataSource(file.getPath());
                }
            } else {
                mediaPlayer.setDataSource(str);
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
            if (file != null) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds or fetches the sound for a URL-encoded reference and plays it, trying a cached file,
     * then a native write, then a download.
     */
    public static void downloadAndPlay(String str) {
        String decode = URLDecoder.decode(str);
        // The cached file path is the decoded reference with its last segment replaced by a
        // decoded suffix.
        final File file = new File(decode.substring(0, decode.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}))) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            playSound(file.getAbsolutePath());
            return;
        }
        // The native layer returns the target path for the sound, writing the data there when it
        // has it; an existing file is played at once.
        final String writeSoundFile = JniApi.writeSoundFile(decode, JniApi.ptr_DicLib());
        try {
            File file2 = new File(writeSoundFile);
            if (file2.exists()) {
                playSound(file2.getAbsolutePath());
                return;
            }
            String url;
            // References carrying a decoded marker take the text after it into the online sound
            // URL; the rest use the dictionary sound URL with the native dictionary id list.
            if (decode.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String substring = decode.substring(decode.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}).length());
                url = String.format(Config2.onlineSoundUrlFormat, StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), substring);
            } else {
                url = String.format(Config2.dicSoundUrlFormat, JniApi.getDicIdsUrl(JniApi.ptr_DicLib()), decode);
            }
            AppExecutors.instance.execute(new Runnable() {
                @Override
                public void run() {
                    // The download runs on the executor, and the sound plays only when it succeeds
                    // and the file exists.
                    DictApiClient.getInstance().downloadToFile(url, writeSoundFile, new ResultCallback() {
                        @Override
                        public void onResult(boolean z, String str) {
                            if (z && new File(writeSoundFile).exists()) {
                                playSound(writeSoundFile);
                            }
                        }
                    }, null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If stop or release throws, mediaPlayer keeps its reference; a pending stop task is left
     * scheduled.
     */
    public static void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void cancelPendingStop() {
        // Only the most recent stop task can be removed; the field is not cleared, so a second
        // call simply removes nothing.
        if (pendingStopTask != null) {
            AppExecutors.mainHandler.removeCallbacks(pendingStopTask);
        }
    }

    public static void resetPauseFlags() {
        pauseRequested = false;
        isPlaybackReady = false;
    }

    /**
     * Clears the speed override so later clips use their parsed rate, and applies DictReader's
     * speed factor to the current player once it is prepared.
     */
    public static void applyPlaybackSpeed() {
        playbackSpeed = 0.0f;
        if (mediaPlayer != null && isPlaybackReady) {
            try {
                mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(DictReader.getSpeedFactor(AppConstants.speechSpeedKey)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean hasCustomSpeechSetting() {
        SharedPreferences preferences = BaseApplication.preferences;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String unsetPrefSentinel2 = unsetPrefSentinel;
        // A missing key reads back as the sentinel, so only a stored value different from the
        // sentinel counts as custom.
        return !preferences.getString(key, unsetPrefSentinel2).equals(unsetPrefSentinel2);
    }

    /**
     * The override is stored even with no player, and it is applied to the current player only
     * when prepared and different from its present speed.
     */
    public static void setPlaybackSpeed(float f) {
        playbackSpeed = f;
        if (mediaPlayer != null && isPlaybackReady) {
            try {
                if (f != mediaPlayer.getPlaybackParams().getSpeed()) {
                    mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(f));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Above 2 retries the answer is false at once; otherwise false when isMainDicUsable is true,
     * the negation of isMainFCDisabled when debugWebEnabled is set, and true in all remaining
     * cases.
     */
    private static Boolean canUseLocalDic() {
        if (retryCount > 2) {
            return Boolean.FALSE;
        }
        return isMainDicUsable() ? Boolean.FALSE : debugWebEnabled ? Boolean.valueOf(!JniApi.isMainFCDisabled(JniApi.ptr_DicLib())) : Boolean.TRUE;
    }

    /**
     * Stops without releasing or clearing the reference, so the next clip or stopPlayback still
     * releases this player.
     */
    public static void stopPlayerSilently() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the default speech-speed key for rate lookup.
     */
    public static boolean playMp3(String str, int i, ResultCallback resultCallback) {
        return playMp3(str, i, resultCallback, AppConstants.speechSpeedKey);
    }

    public static boolean playAudio(String str, byte[] bArr, ResultCallback resultCallback) {
        return playAudio(str, bArr, resultCallback, AppConstants.speechSpeedKey);
    }

    /**
     * Returns false with no callback when the native layer has no MP3 data for the word and index.
     */
    public static boolean playMp3(String str, int i, ResultCallback resultCallback, String str2) {
        byte[] mp3Data = JniApi.getMp3Data(str, i, JniApi.ptr_DicLib());
        if (mp3Data == null || mp3Data.length <= 0) {
            return false;
        }
        return playAudio(str, mp3Data, resultCallback, str2);
    }

    public static boolean playAudio(String str, byte[] bArr, ResultCallback resultCallback, String str2) {
        return playAudio(str, bArr, resultCallback, str2, false);
    }

    /**
     * Passes no cache key (str3 null), so the clip is not stored in AudioCache.
     */
    public static boolean playAudio(String str, byte[] bArr, ResultCallback resultCallback, String str2, boolean z) {
        return playAudio(str, bArr, resultCallback, str2, z, null);
    }

    public static boolean playAudio(String str, byte[] bArr, ResultCallback resultCallback, String str2, boolean z, String str3) {
        return playAudio(str, bArr, resultCallback, str2, z, str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * While a base64 read is pending and its string contains this key, the bytes go to that reader
     * instead of the speaker, and the caller is told success with a null message.
     */
    public static boolean playAudio(String str, byte[] bArr, ResultCallback resultCallback, String str2, boolean z, String str3, String str4) {
        if (JniApi.base64ReadCallback != null && JniApi.base64ReadString != null && JniApi.base64ReadString.contains(str)) {
            JniApi.base64ReadCallback.onResult(bArr);
            if (resultCallback != null) {
                resultCallback.onResult(true, null);
            }
            return true;
        }
        return writeAndPlayAudio(bArr, resultCallback, str2, z, str3, str4);
    }

    /**
     * Empty data fails at once with a false callback; otherwise the bytes may be cached, written
     * to a temp file and played on a new shared player.
     */
    public static boolean writeAndPlayAudio(final byte[] bArr, final ResultCallback resultCallback, final String str, boolean z, String str2, final String str3) {
        if (bArr.length <= 0) {
            if (resultCallback != null) {
                resultCallback.onResult(false, "");
            }
            return false;
        }
        if (str2 != null && bArr.length < 314572800) {
            AudioCache.getInstance().saveBytes(str2, bArr);
        }
        try {
            // Cancels the previous clip's timed stop so it cannot tear down the player created
            // below.
            cancelPendingStop();
            File createTempFile = File.createTempFile(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new File(LocalStorage.getTempPath()));
            // The path is recorded before writing so the catch block can delete a partly written
            // file.
            currentAudioPath = createTempFile.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
            fileOutputStream.write(bArr, 0, bArr.length);
            fileOutputStream.flush();
            fileOutputStream.close();
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(currentAudioPath);
            // Key 9 is METADATA_KEY_DURATION in milliseconds; a missing value makes parseLong
            // throw, which the catch reports as failure.
            final long parseLong = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            // With the speaker preference on, the route switches to the earpiece and the
            // voice-call stream (0); otherwise the music stream (3) is used.
            if (AudioRouteManager.getInstance().getSpeakerPref()) {
                AudioRouteManager.getInstance().useEarpiece();
                mediaPlayer.setAudioStreamType(0);
            } else {
                mediaPlayer.setAudioStreamType(3);
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer2) {
                    if (resultCallback != null) {
                        resultCallback.onResult(true, "");
                    }
                    BroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(AppConstants.dictReadWordComplete));
                    // Release is timed with the override speed, or with the rate parsed from the
                    // speed key and str3 when there is no override.
                    releaseAfterPlayback(mediaPlayer2, playbackSpeed != 0.0f ? playbackSpeed : DictReader.parseRate(str, str3), (float) parseLong);
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer2, int i, int i2) {
                    if (resultCallback != null) {
                        resultCallback.onResult(false, "");
                    }
                    AudioRouteManager.getInstance().useSpeaker();
                    // Returning false makes MediaPlayer go on to call the completion listener
                    // after this error.
                    return false;
                }
            });
            // Applies the speed, arms the timed stop when z is set, and acts on a pause request
            // that arrived before preparation.
            mediaPlayer.setOnPreparedListener(mediaPlayer2 -> {
                if (mediaPlayer != null) {
                    isPlaybackReady = true;
                    float f = playbackSpeed;
                    if (f == 0.0f) {
                        f = DictReader.parseRate(str, str3);
                    }
                    try {
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(f));
                        if (z) {
                            scheduleStopAfterPlayback(resultCallback, parseLong, f);
                        }
                        if (pauseRequested) {
                            // A pending pause stops the player right after the speed is set, and
                            // resetPauseFlags also clears isPlaybackReady.
                            stopPlayerSilently();
                            resetPauseFlags();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Speed setters must not touch the player between setDataSource and the prepared
            // callback.
            isPlaybackReady = false;
            mediaPlayer.setDataSource(currentAudioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onResult(false, e.getMessage());
            }
            try {
                if (!TextUtils.isEmpty(currentAudioPath)) {
                    new File(currentAudioPath).delete();
                }
            } catch (Exception unused) {
            }
            return false;
        }
    }

    /**
     * onStartNetworkExecute is called when a lookup is handed to the network, before its result
     * arrives through onResult.
     */
    public interface ExplainCallback {
        void onResult(boolean z, DBIndex dBIndex, HtmlExplain htmlExplain);

        void onStartNetworkExecute(NetworkTask networkTask);
    }

    public interface OnlineExplainCallback {
        void onResult(boolean z, OnlineDicData onlineDicData);
    }

    public interface SearchCallback {
        void onResult(boolean z, ArrayList<DBIndex> arrayList);

        void onStartNetworkExecute();
    }

    public interface SearchListCallback {
        void onStartNetworkExecute();

        /**
         * The int echoes the search kind the request used, or 0 for a local cg search.
         */
        void onSearchComplete(boolean z, String str, ArrayList<ListViewItem> arrayList, int i);
    }

    static {
        // Runs on first use of the class and reads resources through JniApi.getAppContext, so the
        // application context must be available by then.
        emptyPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
        unsetPrefSentinel = StringDecoder.decode(new byte[]{}, new byte[]{});
        lookupCount = 0;
        fragmentIndexes = null;
        retryCount = 0;
        // Each flag is true only when R.string.app_code equals its own decoded string.
        debugWebEnabled = JniApi.getAppContext().getString(R.string.app_code).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isVariantA = JniApi.getAppContext().getString(R.string.app_code).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isVariantB = JniApi.getAppContext().getString(R.string.app_code).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isVariantC = JniApi.getAppContext().getString(R.string.app_code).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        historyItems = new ArrayList<>();
        lastQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
        pauseRequested = false;
        playbackSpeed = 0.0f;
        isPlaybackReady = false;
    }
}
