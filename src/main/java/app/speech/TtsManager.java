/*
 * Routes a piece of text to one of several speech back ends: the platform TextToSpeech engine,
 * audio downloaded from an online engine (with a byte cache in front), or mp3 playback through
 * DictLookup. The choice is driven by the ordered list of speech dictionaries in dicList, built
 * from the native library and the saved ttsInfo list when the single instance is constructed. A
 * voice configuration is fetched as JSON, stored in preferences and parsed into voiceConfig, and
 * per-dictionary voice choices are saved as a JSON map and reapplied onto dicList entries. All
 * state (engine, dictionary list, configuration, progress dialog, downloader) is static and shared
 * by every caller.
 */
package app.speech;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.model.TTSVoiceConfig;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.prefs.BaseApplication;

import app.codec.AppConstants;
import app.codec.DictLookup;
import app.codec.BaseCallback;

import app.device.JsonHelper;

import app.ui.ToastHelper;
import app.ui.AudioRouteManager;
import app.ui.HostCheck;
import app.ui.PrefListUtils;

import callbacks.ResultCallback;
import callbacks.ResultCallback2;

import app.media.AppExecutors;
import app.media.AudioCache;
import app.media.StorageFileUtils;

import org.json.JSONObject;

public class TtsManager {
    public static String defaultVoiceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ordered speech dictionaries. The order is the priority in which speakQuery and exportAudio
     * try them, and initSpeechList replaces the whole list.
     */
    protected static ArrayList<DicInfo> dicList = PrefListUtils.newArrayList();
    /**
     * Created eagerly during class initialization, so the constructor and initSpeechList run on
     * first use of the class. Because dicList is declared above, the list built by the constructor
     * is not overwritten; static initializers declared below this line run after the constructor.
     */
    private static TtsManager instance = new TtsManager();
    /**
     * At most one dialog is tracked. showProgressDialog replaces it and dismissProgressDialog
     * clears it, which also stops a pending delayed show.
     */
    protected static ProgressDialog progressDialog;
    /**
     * When true, the network-unavailable toasts in exportAudio and prepareAudioFull are skipped;
     * the callbacks still receive false.
     */
    public static boolean suppressToast = false;

    /**
     * Parsed voice configuration read by findVoice; it stays null until loaded and may be reset to
     * null by a parse that yields nothing.
     */
    public static TTSVoiceConfig voiceConfig;
    /**
     * Request code passed to DictLookup.playMp3 for the second prefixed query form in speakQuery;
     * requestCodeOnline serves the first form.
     */
    public static int requestCodeOffline = 4005;
    public static int requestCodeOnline = 4010;
    /**
     * Shared platform engine, created lazily by initTts and set back to null by shutdownTts so
     * that the next speakQuery builds a fresh one.
     */
    protected static TextToSpeech tts;
    /**
     * Lazily created downloader, reused by exportAudio and prepareAudioFull.
     */
    protected static Speaker audioDownloader = null;

    /**
     * Protected so subclasses can override tryOfflineSynthesis; building the speech list here
     * means every instance starts with a current dicList.
     */
    protected TtsManager() {
        initSpeechList();
    }

    /**
     * The finally block clears tts even when shutdown throws, so a broken engine is never reused.
     * This is called after a failed speak and by initSpeechList.
     */
    public static void shutdownTts() {
        try {
            if (tts == null) {
                return;
            }
            tts.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            tts = null;
        }
    }

    /**
     * Returns false when there is no engine or no application context, which lets callers fall
     * back to the online path.
     */
    private boolean speakWithTts(String text, DicInfo dic, ResultCallback callback) {
        if (tts == null || JniApi.getAppContext() == null) {
            return false;
        }
        return speak(tts, dic, text, callback);
    }

    /**
     * Stops the current utterance but keeps the engine, unlike shutdownTts.
     */
    public static void stopSpeaking() {
        try {
            if (tts == null) {
                return;
            }
            tts.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the stored configuration JSON; fetchVoiceConfig uses it when a download fails or
     * returns nothing.
     */
    static void reloadConfig() {
        loadVoiceConfig();
    }

    /**
     * The field is cleared only after dismiss returns, so if dismiss throws, the reference stays
     * set.
     */
    protected static void dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static TtsManager getInstance() {
        return instance;
    }

    /**
     * Compares the app_language resource with four decoded language values in order, and the first
     * match picks the locale. The third case builds a Locale from a decoded language code with an
     * empty country, and no match falls back to the device default.
     */
    private static Locale getSpeechLocale(Context context) {
        if (context.getString(R.string.app_language).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Locale.ENGLISH;
        }
        if (context.getString(R.string.app_language).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Locale.GERMAN;
        }
        if (context.getString(R.string.app_language).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (context.getString(R.string.app_language).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Locale.FRENCH;
        }
        return Locale.getDefault();
    }

    /**
     * Reads the saved per-dictionary voice map. A missing value gives an empty map, and malformed
     * JSON also gives an empty map because the JSONObject constructor throws before any entry is
     * added.
     */
    public static HashMap<String, String> getVoiceMap() {
        String json = BaseApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) return map;
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String next = iterator.next();
                map.put(next, jsonObject.optString(next, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * On a non-empty response, the raw JSON is stored and then parsed, and the callback gets true
     * only if parsing produced a configuration. On failure or an empty response, the stored copy
     * is reloaded and the callback reports whether any configuration is now available. The
     * callback may be null.
     */
    public static void fetchVoiceConfig(ResultCallback callback) {
        DownloadManager.fetchTtsConfig(new BaseCallback<String>() {
            public void onFailure(int code, Exception e) {
                TtsManager.reloadConfig();
                if (callback != null) {
                    callback.onResult(TtsManager.voiceConfig != null, "");
                }
            }

            public void onResult(String data) {
                if (!TextUtils.isEmpty(data)) {
                    // The response is stored before parsing, so an unparseable response still
                    // replaces the stored copy, and voiceConfig is then set to the parse result
                    // even if that is null.
                    BaseApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), data).apply();
                    TTSVoiceConfig tTSVoiceConfig = JsonHelper.fromJsonSafe(TTSVoiceConfig.class, data);
                    TtsManager.voiceConfig = tTSVoiceConfig;
                    if (callback != null) {
                        ResultCallback callback1 = callback;
                        boolean z = false;
                        if (tTSVoiceConfig != null) {
                            z = true;
                        }
                        callback1.onResult(z, "");
                        return;
                    }
                    return;
                }
                TtsManager.reloadConfig();
                if (callback != null) {
                    ResultCallback callback2 = callback;
                    boolean z2 = false;
                    if (TtsManager.voiceConfig != null) {
                        z2 = true;
                    }
                    callback2.onResult(z2, "");
                }
            }

        });
    }

    /**
     * Linear search by id. Returns null when there is no configuration, the voice list is null or
     * empty, or no entry matches.
     */
    public static TTSVoiceConfig.TTSVoices findVoice(String voiceId) {
        TTSVoiceConfig ttsVoiceConfig = voiceConfig;
        if (ttsVoiceConfig != null && ttsVoiceConfig.tts_voices != null && !voiceConfig.tts_voices.isEmpty()) {
            for (TTSVoiceConfig.TTSVoices voices : voiceConfig.tts_voices) {
                if (voices.id.equals(voiceId)) {
                    return voices;
                }
            }
        }
        return null;
    }

    /**
     * Maps a dictionary id to the id used for downloading and caching. The first dictionary whose
     * DicPath equals dictId and that has a selected engine id decides the result. For example,
     * dictionary "a" with selected engine "e1", where the configured default for "a" is also "e1",
     * yields "a"; selecting "e2" yields "e2". With no such dictionary, dictId is returned
     * unchanged.
     */
    private String resolveVoiceId(String dictId) {
        String id = dictId;
        if (!dicList.isEmpty()) {
            Iterator<DicInfo> it = dicList.iterator();
            while (true) {
                if (it.hasNext()) {
                    DicInfo dicInfo = it.next();
                    if (dicInfo.DicPath.equals(id) && !TextUtils.isEmpty(dicInfo.ttsVoiceEngineId)) {
                        TTSVoiceConfig.TTSVoices voices = findVoice(dicInfo.DicPath);
                        if (voices != null && voices.default_voice.engine_id.equals(dicInfo.ttsVoiceEngineId)) {
                            id = dicInfo.DicPath;
                        } else {
                            id = dicInfo.ttsVoiceEngineId;
                        }
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return id;
    }

    /**
     * The engine is assigned to tts before onInit fires, so calls made meanwhile see a non-null
     * engine. onInit does not look at status; it tries the dictionary's engine and falls back to
     * speakOnline using the dictionary path as the engine id.
     */
    private void initTts(final DicInfo dic, final Context context, final String text, final boolean autoPlay, final ResultCallback callback) {
        tts = createTextToSpeech(new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                if (!speakWithTts(text, dic, callback)) {
                    speakOnline(text, dic.DicPath, autoPlay, context, callback);
                }
            }
        }, dic);
    }

    /**
     * Replaces voiceConfig with the parse of the stored string, which is empty when nothing was
     * saved.
     */
    private static void loadVoiceConfig() {
        voiceConfig = JsonHelper.fromJsonSafe(TTSVoiceConfig.class, BaseApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
    }

    /**
     * Stops every playback path at once: platform speech, a download task identified by a decoded
     * id, DictLookup playback and the pending or visible progress dialog.
     */
    public static void reset() {
        stopSpeaking();
        DownloadManager.getInstance().cancelTask(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DictLookup.stopPlayback();
        dismissProgressDialog();
    }

    /**
     * Stores path to engine id, decoded separator and engine name, only for dictionaries that have
     * both an id and a name. The stored map is replaced as a whole, so other dictionaries lose
     * their saved choice; a null or empty list writes nothing and keeps the old map.
     */
    public static void saveVoiceMap(ArrayList<DicInfo> list) {
        if (list != null && !list.isEmpty()) {
            HashMap<String, String> map = new HashMap<>();
            for (DicInfo dicInfo : list) {
                if (!TextUtils.isEmpty(dicInfo.ttsVoiceEngineId) && !TextUtils.isEmpty(dicInfo.ttsVoiceEngineName)) {
                    map.put(dicInfo.DicPath, dicInfo.ttsVoiceEngineId + StringDecoder.decode(new byte[]{}, new byte[]{}) + dicInfo.ttsVoiceEngineName);
                }
            }
            BaseApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(map).toString()).apply();
        }
    }

    /**
     * Dictionaries without a configuration entry are left as they are. The others get their saved
     * engine, or the configuration's default voice when nothing was saved or the saved engine id
     * is empty.
     */
    public static void applyVoiceMap(ArrayList<DicInfo> list) {
        if (list != null && !list.isEmpty()) {
            HashMap<String, String> map = getVoiceMap();
            for (DicInfo dicInfo : list) {
                TTSVoiceConfig.TTSVoices findVoice = findVoice(dicInfo.DicPath);
                if (!(findVoice == null)) {
                    if (map.containsKey(dicInfo.DicPath)) {
                        String str = map.get(dicInfo.DicPath);
                        // String.split treats the decoded separator as a regular expression. Part
                        // 0 is the engine id and part 1 the engine name, matching the format
                        // written by saveVoiceMap.
                        String str2 = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[0];
                        String str3 = str.split(StringDecoder.decode(new byte[]{}, new byte[]{}))[1];
                        if (TextUtils.isEmpty(str2)) {
                            dicInfo.ttsVoiceEngineId = findVoice.default_voice.engine_id;
                            dicInfo.ttsVoiceEngineName = findVoice.default_voice.name;
                        } else {
                            dicInfo.ttsVoiceEngineId = str2;
                            dicInfo.ttsVoiceEngineName = str3;
                        }
                    } else {
                        dicInfo.ttsVoiceEngineId = findVoice.default_voice.engine_id;
                        dicInfo.ttsVoiceEngineName = findVoice.default_voice.name;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the engine accepted the utterance. Completion is reported later
     * through the callback, and false tells callers to try another path.
     */
    public boolean speak(final TextToSpeech ttS, final DicInfo dic, String text, final ResultCallback callback) {
        if (ttS == null) {
            return false;
        }
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            // The parameter map carries a decoded key and value plus the dictionary path mapped to
            // its name, and it is passed to the engine with the utterance.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(dic.DicPath, dic.DicName);
            Locale speechLocale = getSpeechLocale(JniApi.getAppContext());
            String normalizeSpaces = HostCheck.normalizeSpaces(text);
            // Text that HostCheck.isSingleLineType accepts is spoken in Chinese, and other text in
            // the app locale. A negative setLanguage result means the language is missing or
            // unsupported, so speaking is not attempted.
            if (ttS.setLanguage(HostCheck.isSingleLineType(normalizeSpaces) ? Locale.CHINESE : speechLocale) < 0) {
                return false;
            }
            // When the speaker preference is set, output moves to the earpiece with usage 2, which
            // is AudioAttributes.USAGE_VOICE_COMMUNICATION. A handler task then checks every 500
            // ms and restores the speaker as soon as isSpeaking turns false; the first check comes
            // 500 ms after the call.
            if (AudioRouteManager.getInstance().getSpeakerPref()) {
                AudioRouteManager.getInstance().useEarpiece();
                ttS.setAudioAttributes(new AudioAttributes.Builder().setUsage(2).build());
                // Switch the route back once speaking has finished
                AppExecutors.mainHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (ttS.isSpeaking()) {
                            AppExecutors.mainHandler.postDelayed(this, 500);
                        } else {
                            AudioRouteManager.getInstance().useSpeaker();
                        }
                    }
                }, 500);
            }
            // The listener is replaced on each call, so only the latest callback hears about
            // completion. onDone also broadcasts dictReadWordComplete.
            ttS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                public void onDone(String utteranceId) {
                    BroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(AppConstants.dictReadWordComplete));
                    if (callback != null) {
                        callback.onResult(true, "");
                    }
                }

                public void onError(String utteranceId) {
                    if (callback != null) {
                        callback.onResult(false, "");
                    }
                }

                public void onStart(String utteranceId) {
                }

            });
            // Queue mode 0 is QUEUE_FLUSH, so earlier queued text is dropped, and a result of 0 is
            // TextToSpeech.SUCCESS. On any other result the engine is shut down so that the next
            // request recreates it.
            if (ttS.speak(normalizeSpaces, 0, hashMap) == 0) {
                return true;
            }
            shutdownTts();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same as speakTextWithCallback with no callback.
     */
    public void speakText(String text, boolean autoPlay, boolean autoSpeak, Context context) {
        speakTextWithCallback(text, autoPlay, autoSpeak, context, null);
    }

    /**
     * Uses the default speech speed preference key.
     */
    public void speakTextWithCallback(String text, boolean autoPlay, boolean autoSpeak, Context context, ResultCallback callback) {
        speakQuery(text, autoPlay, autoSpeak, context, callback, AppConstants.speechSpeedKey);
    }

    /**
     * Empty input reports success at once. The two decoded marker checks route prefixed queries to
     * mp3 playback, falling back to an online engine. Other text is cleaned and dispatched over
     * dicList on the main thread. When useTtsOnly is true, only dictionary types 12 and 13 are
     * tried, and with an empty list nothing happens. The callback is not invoked if no dictionary
     * handles the text.
     */
    public void speakQuery(final String query, final boolean autoPlayMp3, final boolean useTtsOnly, final Context context, final ResultCallback callback, final String speechSpeedKey) {
        if (TextUtils.isEmpty(query)) {
            if (callback != null) {
                callback.onResult(true, "");
            }
            return;
        } else if (query.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Drops the first five characters before the rest is used as the mp3 id; both prefixed
            // branches do the same.
            String tesk = query.substring(5);
            if (!DictLookup.playMp3(tesk, requestCodeOnline, callback)) {
                speakOnline(tesk, StringDecoder.decode(new byte[]{}, new byte[]{}), autoPlayMp3, context, callback);
                return;
            }
            return;
        } else if (query.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String taskid = query.substring(5);
            if (!DictLookup.playMp3(taskid, requestCodeOffline, callback)) {
                speakOnline(taskid, StringDecoder.decode(new byte[]{}, new byte[]{}), autoPlayMp3, context, callback);
                return;
            }
            return;
        } else {
            // Removes one decoded substring and replaces another with a space before any back end
            // sees the text.
            String query2 = query.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replace(StringDecoder.decode(new byte[]{}, new byte[]{}), " ");
            final ArrayList<DicInfo> arrayList = dicList;
            // Without speech dictionaries, the first online engine reported by the native library
            // is used, unless useTtsOnly is set.
            if (arrayList == null || arrayList.size() == 0) {
                if (!useTtsOnly) {
                    speakWithEngine(query2, JniApi.getFirstOnlineEngine(query2, JniApi.ptr_DicLib()), autoPlayMp3, context, callback, speechSpeedKey);
                    return;
                }
                return;
            }
            // The loop runs on the main thread and stops at the first dictionary that handles the
            // text. Type 15 uses the platform engine: it creates the engine and stops, or
            // continues when speaking fails. Type 14 always hands off to an online engine. Types
            // 12 and 13 stop on successful mp3 playback, or else show a toast when useTtsOnly is
            // set and continue.
            AppExecutors.instance.runOnMain(new Runnable() {
                public void run() {
                    for (DicInfo dicInfo : dicList) {
                        if (!useTtsOnly && dicInfo.dicType == 15) {
                            if (tts == null) {
                                initTts(dicInfo, context, query2, autoPlayMp3, callback);
                                return;
                            } else if (speakWithTts(query2, dicInfo, callback)) {
                                return;
                            }
                        } else if (!useTtsOnly && dicInfo.dicType == 14) {
                            speakWithEngine(query2, JniApi.getFirstOnlineEngine(query2, JniApi.ptr_DicLib()), autoPlayMp3, context, callback, speechSpeedKey);
                            return;
                        } else if (dicInfo.dicType == 13 || dicInfo.dicType == 12) {
                            if (DictLookup.playMp3(query2, dicInfo.dictID, callback, speechSpeedKey)) {
                                return;
                            }
                            if (useTtsOnly) {
                                Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            });
            return;
        }
    }

    /**
     * Writes synthesized audio for text to targetPath. It needs non-empty text and a network
     * connection, otherwise it reports false. It uses the first type-14 dictionary; for text
     * accepted by isSingleLineType, only one whose path contains one of two decoded markers
     * qualifies.
     */
    public void exportAudio(final String text, final String targetPath, final ResultCallback callback) {
        if (TextUtils.isEmpty(text)) {
            if (callback != null) {
                callback.onResult(false, "");
                return;
            }
            return;
        } else if (!HostCheck.isNetworkAvailable(JniApi.getAppContext())) {
            if (!suppressToast) {
                ToastHelper.showToastRes(JniApi.getAppContext(), R.string.network_unavailable, Toast.LENGTH_SHORT);
            }
            if (callback != null) {
                callback.onResult(false, "");
                return;
            }
            return;
        } else {
            if (audioDownloader == null) {
                audioDownloader = new Speaker();
            }
            boolean isChinese = HostCheck.isSingleLineType(text);
            Iterator<DicInfo> it = dicList.iterator();
            String onlineEngine;
            while (true) {
                if (!it.hasNext()) {
                    onlineEngine = null;
                    break;
                }
                DicInfo dicInfo = it.next();
                if (dicInfo.dicType == 14 && (!isChinese || dicInfo.DicPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || dicInfo.DicPath.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    onlineEngine = dicInfo.DicPath;
                    break;
                }
            }
            if (onlineEngine == null) {
                // Duration 0 is Toast.LENGTH_SHORT; without a usable online engine the export
                // fails with false.
                ToastHelper.showToast(JniApi.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (callback != null) {
                    callback.onResult(false, "");
                    return;
                }
                return;
            }
            // Speaker.fetchAudio receives two callbacks. The first starts a DownloadManager
            // download at the saved speed and exports the bytes, reporting false on failure. The
            // second exports bytes it receives directly and reports nothing when unsuccessful.
            audioDownloader.fetchAudio(text, onlineEngine, null, new ResultCallback() {
                public void onResult(boolean success, String errorMsg) {
                    // Speed comes from speechSpeedKey, defaulting to 0, and is passed as its
                    // decimal string.
                    final int speechSpeed = BaseApplication.preferences.getInt(AppConstants.speechSpeedKey, 0);

                    DownloadManager.getInstance().downloadAudio(text, onlineEngine, String.valueOf(speechSpeed), null, null, null, new ResultCallback2<byte[]>() {
                            public void onResult(boolean success, byte[] data) {
                                if (success) {
                                    StorageFileUtils.exportAudio(JniApi.getAppContext(), targetPath, data, callback);

                                } else if (callback != null) {
                                    callback.onResult(false, "");
                                }
                            }

                        }, AppConstants.speechSpeedKey);

                }

            }, null, new ResultCallback2<byte[]>() {
                    public void onResult(boolean success, byte[] data) {
                        if (success) {
                            StorageFileUtils.exportAudio(JniApi.getAppContext(), targetPath, data, callback);

                        }
                    }

                });
            return;
        }
    }

    /**
     * With a dictionary, its DicPath is passed as the engine package name to TextToSpeech; without
     * one, the system default engine is used. Initialization is asynchronous and the listener
     * fires later.
     */
    public TextToSpeech createTextToSpeech(TextToSpeech.OnInitListener listener, DicInfo dic) {
        if (dic != null) {
            return new TextToSpeech(JniApi.getAppContext(), listener, dic.DicPath);
        }
        return new TextToSpeech(JniApi.getAppContext(), listener);
    }

    /**
     * Same as prepareAudioWithCallback with no callback.
     */
    public void prepareAudio(String text, String dictId, String param, String speedStr, boolean autoPlay, Context context) {
        prepareAudioWithCallback(text, dictId, param, speedStr, autoPlay, context, null);
    }

    public void prepareAudioWithCallback(String text, String dictId, String param, String speedStr, boolean autoPlay, Context context, ResultCallback callback) {
        prepareAudioWithType(text, dictId, param, speedStr, autoPlay, context, callback, AppConstants.speechSpeedKey);
    }

    /**
     * Passes a null byte callback, so the audio is played rather than handed back.
     */
    public void prepareAudioWithType(String text, String dictId, String param, String speedStr, boolean autoPlay, Context context, ResultCallback callback, String speedKey) {
        prepareAudioFull(text, dictId, param, speedStr, autoPlay, context, callback, null, speedKey);
    }

    /**
     * Resolves the voice, then serves audio from the cache, a subclass hook, Speaker or
     * DownloadManager in that order. Empty text does nothing and invokes no callback. If callback2
     * is given, it receives the bytes instead of playback. Exceptions in the network stage are
     * swallowed without reporting.
     */
    public void prepareAudioFull(String text, String dictId, String param, String speedStr, boolean autoPlay, Context context, ResultCallback callback, ResultCallback2<byte[]> callback2, String speedKey) {
        if (!TextUtils.isEmpty(text)) {
            // Spaces are normalized only when the text contains a decoded marker.
            String text2 = text.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? HostCheck.normalizeSpaces(text) : text;
            String actualDictId = resolveVoiceId(dictId);
            // The key digests text, resolved id and speed string joined without separators. For
            // example, speakWithEngine passes an empty speed string, so "hello" for dictionary "a"
            // resolving to "a" is keyed on "helloa".
            String cacheKey = HostCheck.digestHex(text2 + actualDictId + speedStr);
            byte[] cachedBytes = AudioCache.getInstance().loadBytes(cacheKey);
            if (cachedBytes != null) {
                if (callback2 != null) {
                    callback2.onResult(true, cachedBytes);
                } else {
                    DictLookup.playAudio(text2, cachedBytes, callback, speedKey, false, null, param);
                }
                return;
            } else if (!HostCheck.isNetworkAvailable(JniApi.getAppContext())) {
                if (!suppressToast) {
                    ToastHelper.showToastRes(context, R.string.network_unavailable, Toast.LENGTH_SHORT);
                }
                if (callback != null) {
                    callback.onResult(false, "");
                    return;
                }
                return;
            } else {
                try {
                    // When the subclass hook handles the text, the callback is given false and
                    // nothing is downloaded.
                    if (tryOfflineSynthesis(text2, actualDictId, param, speedStr, autoPlay, context)) {
                        if (callback != null) {
                            callback.onResult(false, "");
                        }
                    } else {
                        // The dialog only appears after a delay, so fast downloads that dismiss it
                        // never show it.
                        if (autoPlay) {
                            showProgressDialog(context);
                        }
                        if (audioDownloader == null) {
                            audioDownloader = new Speaker();
                        }
                        // Speaker is skipped when speedStr equals a decoded value. When
                        // downloadAudio returns true, Speaker owns the request and this method
                        // returns.
                        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(speedStr) && audioDownloader.downloadAudio(text2, actualDictId, cacheKey, new ResultCallback() {
                            public void onResult(boolean streaming, String res) {
                                // A false flag makes the request fall back to DownloadManager;
                                // either way the dialog is dismissed on the main thread.
                                if (!streaming) {
                                    DownloadManager.getInstance().downloadAudio(text2, actualDictId, param, speedStr, new ResultCallback() {
                                        public void onResult(boolean success, String message) {
                                            final boolean z = success;
                                            AppExecutors.instance.runOnMain(new Runnable() {
                                                public void run() {
                                                    dismissProgressDialog();
                                                    if (!z) {
                                                        ResultCallback resultCallback = callback;
                                                        if (resultCallback != null) {
                                                            resultCallback.onResult(false, "");
                                                        }
                                                    }
                                                }

                                            });
                                        }

                                    }, callback, callback2, speedKey);
                                    return;
                                }

                                AppExecutors.instance.runOnMain(new Runnable() {
                                    public void run() {
                                        dismissProgressDialog();
                                    }

                                });
                            }

                        }, callback, callback2, speedKey, param)) {
                            return;
                        }
                        // Direct DownloadManager path, used when Speaker was skipped or declined.
                        // On failure the dialog is dismissed and the callback gets false; success
                        // is reported through the callbacks passed on.
                        DownloadManager.getInstance().downloadAudio(text2, actualDictId, param, speedStr, new ResultCallback() {
                            public void onResult(boolean success, String message) {
                                final boolean z = success;
                                AppExecutors.instance.runOnMain(new Runnable() {
                                    public void run() {
                                        dismissProgressDialog();
                                        if (!z) {
                                            ResultCallback resultCallback = callback;
                                            if (resultCallback != null) {
                                                resultCallback.onResult(false, "");
                                            }
                                        }
                                    }

                                });
                            }

                        }, callback, callback2, speedKey);
                    }
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Uses the default speech speed preference key.
     */
    public void speakOnline(String text, String dictId, boolean autoPlay, Context context, ResultCallback callback) {
        speakWithEngine(text, dictId, autoPlay, context, callback, AppConstants.speechSpeedKey);
    }

    /**
     * The saved speed under speedKey (default 0) goes in as param and speedStr is empty, so the
     * cache key does not include the speed.
     */
    public void speakWithEngine(String text, String dictId, boolean autoPlay, Context context, ResultCallback callback, String speedKey) {
        prepareAudioWithType(text, dictId, String.valueOf(BaseApplication.preferences.getInt(speedKey, 0)), "", autoPlay, context, callback, speedKey);
    }

    /**
     * Loads the configuration if none is held, rebuilds dicList from the native library and the
     * saved ttsInfo list, and restores voice choices. It then shuts down the engine so the next
     * platform speech uses the engine of the new list.
     */
    public void initSpeechList() {
        if (voiceConfig == null) {
            loadVoiceConfig();
        }
        dicList = JniApi.getSpeechList(JniApi.ptr_DicLib(), PrefListUtils.loadList(JniApi.getAppContext(), AppConstants.ttsInfo));
        applyVoiceMap(dicList);
        shutdownTts();
    }

    /**
     * The dialog is created now but shown after 2000 ms, and only if it is still the tracked
     * dialog and context is the current activity. Style 0 is ProgressDialog.STYLE_SPINNER.
     */
    public void showProgressDialog(final Context context) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        AppExecutors.mainHandler.postDelayed(new Runnable() {
            public void run() {
                try {
                    if (progressDialog != null && context != null && BaseApplication.getCurrentActivity() != null && BaseApplication.getCurrentActivity() == context) {
                        progressDialog.setTitle(context.getString(R.string.progress_title));
                        progressDialog.setProgressStyle(0);
                        progressDialog.setMessage(context.getString(R.string.progress_message));
                        progressDialog.show();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, 2000);
    }

    /**
     * Hook for subclasses. Returning true skips the online download.
     * The default implementation always returns false.
     */
    protected boolean tryOfflineSynthesis(String text, String dictId, String param, String paramT, boolean autoPlay, Context context) {
        return false;
    }

}
