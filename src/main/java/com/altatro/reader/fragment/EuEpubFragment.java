/*
 * Hosts a WebView reader page for EPUB books and connects it with native reader features such as
 * translation, speech, highlights, bookmarks, search and settings. The page calls the
 * @JavascriptInterface methods with JSON strings. Each method reads a field or two, does its
 * native work and usually answers by building a script that evaluateScript posts through BRIDGE to
 * the UI thread. EventBus subscribers and activity results push changes from other screens back
 * into the page. webView must be set by setupWebView before any script is sent. readerHost is
 * optional and may be null, so every use checks it. For TXT input, initListeners marks a pending
 * conversion. onPageFinished2 then starts it, saveFileChunk writes the converted file, and a
 * result posted through postCallbackInfo reloads the page as an EPUB.
 */
package com.altatro.reader.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import app.reader2.BookType;

import com.altatro.R;
import com.altatro.dict.AuthManager;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.AiTransModel;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.JniApi;
import com.altatro.epubkit.EpubSettings;
import com.altatro.epubkit.model.BookSearchResult;
import com.altatro.epubkit.model.FoliateCustomFontSource;
import com.altatro.epubkit.model.FoliateLevelWordItem;
import com.altatro.epubkit.model.HighlightImpl;
import com.altatro.epubkit.model.ReaderCompactBookInfo;
import com.altatro.epubkit.model.ReaderFoliateUserDataModel;
import com.altatro.epubkit.model.ReaderObsoleteAnnotation;
import com.altatro.epubkit.model.TOCItem;
import com.altatro.epubkit.model.event.CatalogueEvent;
import com.altatro.epubkit.model.event.ReloadDataEvent;
import com.altatro.epubkit.model.event.RemoveCustomizeItemEvent;
import com.altatro.epubkit.model.event.SearchEvent;
import com.altatro.epubkit.model.event.SyncEvent;
import com.altatro.epubkit.model.event.UpdateHighlightEvent;
import com.altatro.epubkit.model.event.UserDataModelEvent;
import com.altatro.epubkit.model.sqlite.BookMarkTable;
import com.altatro.epubkit.model.sqlite.HighLightTable;
import com.altatro.epubkit.ui.view.EuReaderWebView;
import com.altatro.pdf.ICallBack;
import com.altatro.reader.activity.ReaderListActivity;
import com.altatro.reader.model.FoliateCustomizeWordConfig;
import com.altatro.reader.model.FoliateExternalConfig;
import com.altatro.reader.model.FoliateHighlightWordConfig;
import com.altatro.reader.model.FoliateLocate;
import com.altatro.reader.model.FoliateReaderWordCaptureType;
import com.altatro.reader.model.FoliateTranslationConfig;
import com.altatro.reader.model.FoliateTranslationEngineMetaInfo;
import com.altatro.reader.model.FoliateTranslationResponse;
import com.altatro.reader.model.FoliateTranslationState;
import com.altatro.reader.model.ReaderNativeSelectionInfo;
import com.altatro.reader.model.ReaderOutlineTab;
import com.altatro.reader.model.ReaderSection;
import com.altatro.utils.EuUtil;

import app.ui.HostCheck;
import app.ui.DictReader;
import app.ui.NativeFileBridge;
import app.ui.RemoteApi;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.items.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.device.JsonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import kotlin.jvm.JvmStatic;

import app.codec.AppConstants;
import app.codec.DictLookup;
import app.codec.BaseCallback;

import app.media.AppLauncher;
import app.media.AppExecutors;
import app.media.LanguageSettings;
import app.media.AudioCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.BaseApplication;

import app.reader.base.BaseReaderFragment;

import reader.core.ReaderView2;

import app.settings.DialogPrefs;

import kotlin.text.StringsKt;

/**
 * Also serves as the WebView's ReaderCallback, so page lifecycle, selection and menu events from
 * EuReaderWebView arrive here as overrides.
 */
public final class EuEpubFragment extends BaseReaderFragment implements EuReaderWebView.ReaderCallback {
    /**
     * Request code for the ReaderListActivity; openReaderList passes the literal 1 and
     * onActivityResult checks for 1, so the three must stay equal.
     */
    public static final int REQUEST_READER_LIST = 1;
    public static final int RESULT_CANCELED = 0;
    /**
     * Matches the resultCode 2 branch of onActivityResult, which jumps to a target and may
     * soft-delete a bookmark.
     */
    public static final int RESULT_ANNOTATION = 2;
    private static final String TEXT_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * saveKeyValuePair compares each saved key with this one; on a match it also applies the value
     * as an app setting and closes the book.
     */
    public static final String AI_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Single shared instance of the stateless helper class; the static wrappers and evaluateScript
     * all go through it.
     */
    public static final EuEpubFragment.Bridge BRIDGE = new EuEpubFragment.Bridge();
    /**
     * Source path that still needs converting; setupWebView loads the index page instead of the
     * book while it is set, and onPageFinished2 clears it once conversion starts.
     */
    private String pendingUrl;
    /**
     * Last location the page reported through sendLocate; supplies sectionContent and the current
     * table-of-contents href for the catalogue.
     */
    private FoliateLocate locate;
    /**
     * Set by showTranslationEngineList; the next onResume resets the translation config and tells
     * the page, then clears it.
     */
    private boolean pendingEngineList;
    private ReaderFoliateUserDataModel userDataModel;
    private EuReaderWebView webView;
    /**
     * Highlight update sent to the page and still waiting for its migration result in
     * postCallbackInfo; at most one is held at a time.
     */
    private UpdateHighlightEvent pendingHighlightEvent;
    /**
     * Set when a refresh broadcast arrives while paused, so onResume can hide the menu later.
     */
    private boolean pendingRefresh;
    /**
     * Volatile because startConversion and onConversionFinished write it on the UI thread while
     * saveFileChunk reads it on the WebView's bridge thread; null means no file write is accepted.
     */
    private volatile String allowedFilePath;
    /**
     * Stays null until the page posts its book info; onPageFinished2 requests the book load only
     * while it is null.
     */
    private ReaderCompactBookInfo bookInfo;
    private BroadcastReceiver receiver;
    /**
     * Output file of the running conversion; onConversionFinished reads it once and clears it.
     */
    private String pendingLoadPath;
    private ReaderSection section;
    /**
     * Raw text of the located section; getSectionText works on this value, while section only
     * decides whether any text is returned.
     */
    private String sectionContent;
    private boolean resumed;
    private ReaderView2 readerHost;
    /**
     * Guards refreshHighlightWordsSync so background refreshes from locate changes and config
     * saves run one at a time.
     */
    private final Object lock = new Object();
    /**
     * Open output streams keyed by the page's operation id; each stays open from a truncating
     * chunk until a flush, an abort or a failed chunk removes it.
     */
    private final HashMap<String, FileOutputStream> openStreams = new HashMap<>();

    /**
     * Sends one response per requested word, in the order of words, to the named page callback.
     */
    private final void sendBatchResponse(String callback, FoliateTranslationState state, List<String> words,
            List<String> translations, String errorMessage) {
        ArrayList<FoliateTranslationResponse> items = new ArrayList<>();
        int index = 0;
        // index pairs each word with the translation at the same position; with words [a, b, c]
        // and translations [x, y], c succeeds with an empty translation.
        for (String word : words) {
            FoliateTranslationResponse response = new FoliateTranslationResponse();
            response.setState(state.getValue());
            response.setWord(word);
            switch (state) {
                case SUCCESS:
                    response.setTranslation(translations.size() > index ? translations.get(index) : "");
                    break;
                case FAILURE:
                    response.setError(errorMessage);
                    break;
                default:
                    break;
            }
            items.add(response);
            index++;
        }
        // The callback name goes into the script as it stands, followed by the JSON array of
        // responses.
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonHelper.toJson(items)
                + ")");
    }

    /**
     * Static so it can run from a UI-thread lambda; it does nothing when no host is attached.
     */
    private static final void stopSpeakingSafely(EuEpubFragment fragment) {
        ReaderView2 host = fragment.readerHost;
        if (host != null) {
            host.stopSpeaking();
        }
    }

    /**
     * Picks a translation path from the selected engine's requestType: 1 uses translateWithEngine,
     * 2 uses the web translator on the UI thread, and anything else, including an unknown engine,
     * uses the generic translate call. Every path reports to the page through
     * sendTranslationResult. A non-numeric engine id makes Integer.parseInt throw, and the calling
     * bridge method catches it.
     */
    private final void requestTranslation(String callback, String text) {
        String sourceLanguage = RemoteApi.getSourceLanguage();
        FoliateTranslationConfig.Companion config = FoliateTranslationConfig.Companion;
        String targetLanguage = config.getCurrentTargetLanguage();
        BaseCallback<RemoteApi.RemoteApiResult> listener = new BaseCallback<RemoteApi.RemoteApiResult>() {
            @Override
            public void onFailure(int code, Exception e) {
                String message;
                // A null exception or a null message both become an empty error string, so the
                // page always receives a string.
                if (e == null || (message = e.getMessage()) == null) {
                    message = "";
                }
                sendTranslationResult(callback, FoliateTranslationState.FAILURE, null, message);
            }

            @Override
            public void onResult(RemoteApi.RemoteApiResult result) {
                sendTranslationResult(callback, FoliateTranslationState.SUCCESS, result, "");
            }
        };
        TransEngineModel model = RemoteApi.getEngineById(
                Integer.parseInt(config.getInstance().getSelectedEngine().getEngine_id()));
        if (model != null && model.requestType == 1) {
            // The two false arguments are passed as they stand to translateWithEngine.
            RemoteApi.translateWithEngine(model, new RemoteApi.RemoteApiResult(sourceLanguage, targetLanguage, text),
                    listener, false, false);
            return;
        }
        if (model != null && model.requestType == 2) {
            // This engine has to be called from the UI thread
            Activity activity = getActivity();
            // If the fragment is detached there is no activity; the request is dropped and the
            // page receives no reply.
            if (activity != null) {
                activity.runOnUiThread(
                        () -> requestWebTranslation(text, model, sourceLanguage, targetLanguage, listener));
            }
            return;
        }
        RemoteApi.translate(sourceLanguage, targetLanguage, text, RemoteApi.TranslateSource.READER,
                Integer.parseInt(config.getInstance().getSelectedEngine().getEngine_id()), listener);
    }

    /**
     * Builds a single response; on failure result is null, so the word and translation stay null
     * and only the error is set.
     */
    private final void sendTranslationResult(String callback, FoliateTranslationState state,
            RemoteApi.RemoteApiResult result, String errorMessage) {
        FoliateTranslationResponse response = new FoliateTranslationResponse();
        response.setState(state.getValue());
        response.setWord(result != null ? result.sourceText : null);
        switch (state) {
            case SUCCESS:
                response.setTranslation(result != null ? result.resultText : null);
                break;
            case FAILURE:
                response.setError(errorMessage);
                break;
            default:
                break;
        }
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{})
                + callback + StringDecoder.decode(new byte[]{}, new byte[]{})
                + JsonHelper.toJson(response) + ")");
    }

    /**
     * The boolean is written into the script as the literal true or false.
     */
    private final void sendBooleanResult(boolean value) {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + value + ")");
    }

    private final void sendEmptyResult() {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private final boolean isBookInfoMissing() {
        return bookInfo == null;
    }

    /**
     * Speech requests from the page arrive on the bridge thread, so this checks that the activity
     * is alive and then moves to the UI thread; cache only sets a flag in the JSON.
     */
    private final void dispatchSpeak(JSONObject object, boolean cache) {
        if (HostCheck.isActivityAlive(getActivity())) {
            Activity activity = getActivity();
            if (activity != null) {
                EuEpubFragment fragment = this;
                activity.runOnUiThread(() -> sendSpeakEvent(object, cache, fragment));
            }
        }
    }

    /**
     * Engine id 0 always supports batch mode. An LLM engine qualifies if its model requests the
     * in-app AI route, or if its final model name lacks a fixed substring. Every other engine,
     * including any non-LLM engine with a nonzero id, returns false, so the page then translates
     * word by word.
     */
    private final boolean supportsBatchTranslation(TransEngineModel model) {
        if (model.id == 0) {
            return true;
        }
        AiTransModel onlineInfo = model.onlineInfo;
        if (onlineInfo != null && onlineInfo.isLLMEngine()) {
            if (model.shouldUseAltatroAiRequest()) {
                return true;
            }
            String modelName = model.finalModelName();
            if (!modelName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the cache flag to the page's JSON under a fixed key and hands the whole object to the
     * host's definition view; a JSON error is printed, not thrown.
     */
    private static final void sendSpeakEvent(JSONObject object, boolean cache, EuEpubFragment fragment) {
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cache);
            ReaderView2 host = fragment.readerHost;
            if (host != null) {
                host.showDefinition(object.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty payload keeps the previous section, but stored highlights are still reloaded for
     * whatever section is current.
     */
    private static final void handleCurrentSection(String json, EuEpubFragment fragment) {
        try {
            if (!TextUtils.isEmpty(json)) {
                fragment.section = JsonHelper.fromJson(new JSONObject(json)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{})), ReaderSection.class);
            }
            fragment.loadSectionHighlights();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread after sendLocate; it copies the location's content so the background
     * highlight-word refresh reads the new section text.
     */
    private static final void handleLocate(EuEpubFragment fragment) {
        FoliateLocate locate = fragment.locate;
        fragment.sectionContent = locate != null ? locate.getContent() : null;
        fragment.refreshHighlightWords();
    }

    /**
     * When the activity was gone at registration, the receiver exists but was never registered;
     * unregisterReceiver then throws IllegalArgumentException, which is caught below.
     */
    private final void unregisterSpeakReceiver() {
        BroadcastReceiver receiver = this.receiver;
        if (receiver == null) {
            return;
        }
        try {
            Context activity = getActivity();
            if (activity != null) {
                activity.unregisterReceiver(receiver);
            }
        } catch (IllegalArgumentException e) {
            // The receiver was not registered
        }
        // Cleared so a later registerSpeakReceiver builds and registers a new receiver.
        this.receiver = null;
    }

    /**
     * The null argument is passed as it stands to translateOnWeb.
     */
    private static final void requestWebTranslation(String text, TransEngineModel model, String sourceLanguage,
            String targetLanguage, BaseCallback<RemoteApi.RemoteApiResult> listener) {
        RemoteApi.translateOnWeb(text, model.id, sourceLanguage, targetLanguage, null, listener);
    }

    /**
     * Sends the word list to the batch service in one request. On success the reply uses the
     * service's own words and translations lists, not the request list. A null result or a failure
     * marks every requested word as failed.
     */
    private final void pendingTranslateBatch(String callback, List<String> words) {
        String sourceLanguage = RemoteApi.getSourceLanguage();
        FoliateTranslationConfig.Companion config = FoliateTranslationConfig.Companion;
        RemoteApi.batchTranslate(sourceLanguage, config.getCurrentTargetLanguage(),
                Integer.parseInt(config.getInstance().getSelectedEngine().getEngine_id()), words,
                RemoteApi.TranslateSource.READER, new BaseCallback<RemoteApi.RemoteApiResult>() {
            @Override
            public void onFailure(int code, Exception e) {
                String message;
                if (e == null || (message = e.getMessage()) == null) {
                    message = "";
                }
                sendBatchResponse(callback, FoliateTranslationState.FAILURE, words, new ArrayList<>(), message);
            }

            @Override
            public void onResult(RemoteApi.RemoteApiResult result) {
                if (result == null) {
                    sendBatchResponse(callback, FoliateTranslationState.FAILURE, words, new ArrayList<>(), "");
                    return;
                }
                sendBatchResponse(callback, FoliateTranslationState.SUCCESS, result.words, result.translations,
                        "");
            }
        });
    }

    /**
     * Answers a page's request for request headers. The host header value is always sent, but the
     * auth token only when isAppHost accepts the URI's host; otherwise an empty string takes its
     * place. A malformed URI throws URISyntaxException, which getAuthValue catches, so no reply is
     * sent.
     */
    private final void sendAuthValue(String callback, String uri) throws URISyntaxException {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + NativeFileBridge.hostHeaderValue(new URI(uri))
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (isAppHost(uri) ? AuthManager.getInstance().getAuthToken() : "")
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The user's token is handed out only for requests to the app's own servers
    public static final boolean isAppHost(String url) {
        // Compares the URL's host with each base URL's host, ignoring case, so an upper-case host
        // still matches; a URL with no host, such as a relative path, returns false.
        String host = Uri.parse(url).getHost();
        for (String baseUrl : new String[]{AppConstants.apiBaseUrl, AppConstants.mirrorApiBaseUrlHttps,
                AppConstants.betaBaseUrl, AppConstants.cBaseUrl, AppConstants.dictBaseUrl, AppConstants.betaDictBaseUrl}) {
            if (host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static entry for code outside this class; it only forwards to BRIDGE and must already be on
     * the UI thread.
     */
    @JvmStatic
    public static final void callJs(String jsFunction, String publicJS, WebView target,
            ValueCallback<String> callback) {
        BRIDGE.callJs(jsFunction, publicJS, target, callback);
    }

    /**
     * Static entry that lets callers with their own WebView use the same UI-thread dispatch as
     * this fragment.
     */
    @JvmStatic
    public static final void evaluateOnUiThread(Activity activity, WebView target, String jsFunction,
            String publicJS, boolean evaluateJS, ValueCallback<String> callback) {
        BRIDGE.evaluateOnUiThread(activity, target, jsFunction, publicJS, evaluateJS, callback);
    }

    /**
     * Evaluates the script directly with no named function and no result callback.
     */
    private final void runScript(String script) {
        evaluateScript(null, script, false, null);
    }

    /**
     * Same as runScript, but the page's return value is delivered to callback on the UI thread.
     */
    private final void runScriptWithCallback(String script, ValueCallback<String> callback) {
        evaluateScript(null, script, false, callback);
    }

    /**
     * Wraps the script through Bridge.callJs under the given function name; any result is
     * discarded.
     */
    private final void callJsFunction(String jsFunction, String script) {
        evaluateScript(jsFunction, script, true, null);
    }

    /**
     * Throws IllegalStateException if setupWebView has not yet run. When the fragment is detached,
     * getActivity is null and BRIDGE drops the script silently.
     */
    private final void evaluateScript(String jsFunction, String script, boolean evaluateJS,
            ValueCallback<String> callback) {
        FragmentActivity activity = getActivity();
        EuReaderWebView view = webView;
        if (view == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BRIDGE.evaluateOnUiThread(activity, view, jsFunction, script, evaluateJS, callback);
    }

    /**
     * The canonical path resolves "..", "." and symbolic links, so "/a/b/../c.epub" becomes
     * "/a/c.epub". If resolution fails, the absolute path is used instead. Both sides of the
     * saveFileChunk check go through this method, so they compare in the same form.
     */
    private final String canonicalPath(String path) {
        String canonical = null;
        try {
            canonical = new File(path).getCanonicalPath();
        } catch (Throwable e) {
            // Fall back to the absolute path below
        }
        String absolutePath = new File(path).getAbsolutePath();
        return canonical != null ? canonical : absolutePath;
    }

    private final void sendResetSignal() {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private final void startConversion(String path, String outputPath) {
        // Only the conversion output may be written through saveFileChunk
        allowedFilePath = canonicalPath(outputPath);
        // JSONObject.quote turns each value into a quoted, escaped JavaScript string literal, so
        // paths with quotes or backslashes do not break the call.
        String url = JSONObject.quote(BRIDGE.encodeUrl(path));
        String output = JSONObject.quote(outputPath);
        String name = JSONObject.quote(new File(path).getName());
        callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + url + "," + output + "," + name
                + ")");
    }

    /**
     * Strips the extension only when the last dot comes after the last slash, then appends a fixed
     * suffix. "/x/book.txt" becomes "/x/book" plus the suffix, while "/x.d/book" keeps its full
     * name.
     */
    private final String stripExtension(String path) {
        String base = path;
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/')) {
            base = path.substring(0, dot);
        }
        return base + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the first capture group of a fixed case-insensitive, dot-all pattern. The whole
     * input comes back when nothing matches or the group did not take part. The pattern is
     * compiled on every call.
     */
    private final String extractMatchedContent(String content) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            String group = matcher.group(1);
            if (group != null) {
                return group;
            }
        }
        return content;
    }

    /**
     * Asks the page to load the book named by buildBookQuery; onPageFinished2 calls it only while
     * bookInfo is still null.
     */
    private final void requestBookLoad() {
        evaluateScript(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + buildBookQuery()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * Resets the shared translation config first, so the page reads the fresh state when it is
     * notified.
     */
    private final void resetTranslationConfig() {
        FoliateTranslationConfig.Companion.reset();
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a new list of every match of findAllMatches' pattern in the section text, or an
     * empty list when no section is known.
     */
    private final ArrayList<String> getSectionWords() {
        if (section != null) {
            List<String> words = findAllMatches(getSectionText());
            return new ArrayList<>(words);
        }
        return new ArrayList<>();
    }

    /**
     * The theme color is masked to its low 24 bits and printed as six upper-case hex digits, so
     * 0xFF3366CC becomes "#3366CC". A missing host or null font lists become empty lists, so the
     * JSON always contains both arrays.
     */
    private final String buildExternalConfigJson() {
        FoliateExternalConfig config = new FoliateExternalConfig();
        config.setColor(String.format("#%06X", 0xFFFFFF & EuUtil.getThemeColor()));
        config.setAppLangName(getString(R.string.app_name));
        config.setAiSelectedLang(LanguageSettings.getAiSelectedLang());
        ReaderView2 host = readerHost;
        ArrayList<String> fonts;
        if (host == null || (fonts = host.getAdditionalFontList()) == null) {
            fonts = new ArrayList<>();
        }
        config.setAdditionalFontList(fonts);
        ReaderView2 host2 = readerHost;
        ArrayList<FoliateCustomFontSource> customFonts;
        if (host2 == null || (customFonts = host2.getCustomFontList()) == null) {
            customFonts = new ArrayList<>();
        }
        config.setCustomFontList(customFonts);
        return JsonHelper.toJson(config);
    }

    /**
     * Pulls the matched part out of sectionContent, strips non-text with HostCheck and trims the
     * result; a null content is treated as empty.
     */
    private final String getSectionText() {
        ReaderSection section = this.section;
        if (section != null) {
            String content = sectionContent;
            String text = HostCheck.stripNonText(extractMatchedContent(content != null ? content : ""));
            return StringsKt.trim(text).toString();
        }
        return "";
    }

    /**
     * Returns an empty list when no custom word config exists or no category is enabled. Otherwise
     * the native call scans the section text within the configured level and time ranges. User
     * memory is ignored only when the config asks for it and the preference does not force it on.
     */
    private final ArrayList<FoliateLevelWordItem> getCustomizeWords() {
        ArrayList<FoliateLevelWordItem> list = new ArrayList<>();
        FoliateHighlightWordConfig.Companion config = FoliateHighlightWordConfig.Companion;
        FoliateCustomizeWordConfig customizeWord = config.getInstance().getCustomizeWord();
        if (customizeWord == null) {
            return list;
        }
        String listId = config.getEnabledCategoryIds();
        if (listId.length() == 0) {
            return list;
        }
        boolean forceUserMemory = BaseApplication.preferences
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        String json = JniApi.extractStudyListJsonFromText(JniApi.ptr_Customize(), JniApi.ptr_DicLib(),
                JniApi.ptr_cg(), getSectionText(), listId, customizeWord.getLevelRange()[0],
                customizeWord.getLevelRange()[1], customizeWord.getTimeRange(), true, false, true,
                config.getInstance().getIgnoreUserMemory() && !forceUserMemory);
        if (json.length() > 0) {
            ArrayList<FoliateLevelWordItem> items = parseLevelWordItems(json);
            // Each item's own word is appended to its variations; a null word becomes "", so the
            // page can match the base form along with its variants.
            for (FoliateLevelWordItem item : items) {
                ArrayList<String> variations = item.getVariations();
                String word = item.getWord();
                if (word == null) {
                    word = "";
                }
                variations.add(word);
            }
            return items;
        }
        return list;
    }

    /**
     * Returns early when no level-word rule is configured. The native call fills result in place.
     * Candidate words come from the located section text, while the extra content argument comes
     * from section.getContent(), or "" when either is null.
     */
    private final ArrayList<FoliateLevelWordItem> getLevelWords() {
        FoliateHighlightWordConfig config = FoliateHighlightWordConfig.Companion.getInstance();
        ArrayList<Pair<String, String>> levelWordConfigList = config.getLevelWordConfigList();
        if (levelWordConfigList.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> words = getSectionWords();
        ArrayList<FoliateLevelWordItem> result = new ArrayList<>();
        boolean forceUserMemory = BaseApplication.preferences
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long ptrCustomize = JniApi.ptr_Customize();
        long ptrDicLib = JniApi.ptr_DicLib();
        boolean ignoreUserMemory = config.getIgnoreUserMemory() && !forceUserMemory;
        ReaderSection section = this.section;
        String content;
        if (section == null || (content = section.getContent()) == null) {
            content = "";
        }
        JniApi.extractLevelWordFromText(ptrCustomize, ptrDicLib, ignoreUserMemory, levelWordConfigList, words, result,
                content);
        return result;
    }

    private final String getHighlightWordConfigJson() {
        return JsonHelper.toJson(FoliateHighlightWordConfig.Companion.getInstance());
    }

    @JvmStatic
    public static final String extractBookId(String epubPath) {
        return BRIDGE.extractBookId(epubPath);
    }

    /**
     * The book id is URL-encoded with a fixed charset name after a fixed prefix. URLEncoder
     * declares a checked exception, which sneakyThrow rethrows without wrapping.
     */
    private final String buildBookQuery() {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{})
                    + URLEncoder.encode(getBookId(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @JvmStatic
    public static final String encodeUrl(String url) {
        return BRIDGE.encodeUrl(url);
    }

    /**
     * Runs on the UI thread. Clearing allowedFilePath first stops any late chunk from being
     * written. The book switches to the converted EPUB only when the page reported success and the
     * output file exists; success with a missing file still shows the load-failed toast and
     * finishes the activity.
     */
    private final void onConversionFinished(boolean success, String error) {
        ReaderView2 host = readerHost;
        if (host != null) {
            host.setScrollMode(false);
        }
        allowedFilePath = null;
        String outputPath = pendingLoadPath;
        pendingLoadPath = null;
        if (success && outputPath != null && new File(outputPath).exists()) {
            setBookId(outputPath);
            setBookType(BookType.TYPE_EPUB);
            WebView view = webView;
            if (view == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            view.loadUrl(EuReaderWebView.Companion.buildReaderUrl(getBookId()));
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Context context = getContext();
        if (context != null) {
            EpubSettings.showToast(context, getString(R.string.epub_load_failed));
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Moves the work to a background executor because native word extraction and dictionary
     * lookups are too slow for the UI thread.
     */
    private final void refreshHighlightWords() {
        EuEpubFragment fragment = this;
        AppExecutors.instance.execute(() -> refreshHighlightWordsSync(fragment));
    }

    /**
     * Holding lock keeps two refreshes from overlapping and sending their lists out of order.
     */
    private static final void refreshHighlightWordsSync(EuEpubFragment fragment) {
        synchronized (fragment.lock) {
            FoliateHighlightWordConfig.Companion config = FoliateHighlightWordConfig.Companion;
            boolean levelWordEnabled = config.isLevelWordEnabled();
            boolean customizeWordEnabled = config.isCustomizeWordEnabled();
            // Both kinds of word are merged into one list, level words first, so the page and host
            // receive a single combined set.
            if (levelWordEnabled || customizeWordEnabled) {
                ArrayList<FoliateLevelWordItem> list = new ArrayList<>();
                if (levelWordEnabled) {
                    list.addAll(fragment.getLevelWords());
                }
                if (customizeWordEnabled) {
                    list.addAll(fragment.getCustomizeWords());
                }
                // Only items without an explanation get one; an existing non-empty explanation is
                // kept as it is.
                for (FoliateLevelWordItem item : list) {
                    CharSequence exp = item.getExp();
                    if (exp != null && exp.length() != 0) {
                        continue;
                    }
                    item.setExp(DictLookup.getCompactExplain(item.getWord(), true));
                }
                fragment.runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonHelper.toJson(list) + ")");
                ReaderView2 host = fragment.readerHost;
                if (host != null) {
                    host.onHighlightWordsLoaded(list);
                }
                return;
            }
            // With both kinds disabled, the page receives a fixed clearing script and the host an
            // empty list, so earlier highlights are removed.
            fragment.runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ReaderView2 host = fragment.readerHost;
            if (host != null) {
                host.onHighlightWordsLoaded(new ArrayList<>());
            }
        }
    }

    private final void addJsInterface() {
        WebView view = webView;
        if (view == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        view.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * requireView throws if the layout has not been created. pendingUrl decides whether the index
     * page, used for conversion, or the book itself is loaded.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private final void setupWebView() {
        EuReaderWebView view = requireView().findViewById(R.id.epub_web_view);
        webView = view;
        if (pendingUrl != null) {
            view.loadIndex(this);
        } else {
            view.loadBook(getBookId(), this);
        }
        addJsInterface();
    }

    /**
     * Highlights are stored under the transformed file name of the book, the same key
     * sendUserDataModel sets as oldBookId. Nothing is sent when that key is empty, no section is
     * known or the section has no highlights.
     */
    private final void loadSectionHighlights() {
        String name = new File(getBookId()).getName();
        String bookId = DialogPrefs.transformText(name);
        if (bookId.length() > 0) {
            ReaderSection section = this.section;
            if (section != null) {
                ArrayList<HighlightImpl> highlights = HighLightTable.getHighlightImplsForPageId(bookId,
                        section.getSection());
                ArrayList<Object> annotations = new ArrayList<>();
                for (HighlightImpl impl : highlights) {
                    annotations.add(ReaderObsoleteAnnotation.Companion.from(impl));
                }
                if (!highlights.isEmpty()) {
                    callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonHelper.toJson(annotations) + ")");
                }
            }
        }
    }

    /**
     * Requests the remaining speech sentences only while the host reports search as active and
     * night mode as off.
     */
    private final void prefetchSpeech() {
        ReaderView2 host = readerHost;
        if (host != null && host.isSearchActive()) {
            ReaderView2 host2 = readerHost;
            if (host2 != null && host2.isNightMode()) {
                return;
            }
            getRemainSpeechSentencesAsync();
        }
    }

    /**
     * When the fragment is in the foreground the menu is hidden at once; otherwise pendingRefresh
     * defers it to onResume.
     */
    private final void refreshIfResumed() {
        if (resumed) {
            ReaderView2 host = readerHost;
            if (host != null) {
                host.hideMenu();
            }
            return;
        }
        pendingRefresh = true;
    }

    /**
     * Gives the JSON helper the full generic type ArrayList<FoliateLevelWordItem>, so the list
     * elements come back as that class; any parse error yields an empty list.
     */
    private final ArrayList<FoliateLevelWordItem> parseLevelWordItems(String json) {
        try {
            // ArrayList<FoliateLevelWordItem>
            Type type = new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return new Type[]{FoliateLevelWordItem.class};
                }

                @Override
                public Type getRawType() {
                    return ArrayList.class;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }
            };
            Object parsed = JsonHelper.fromJsonType(json, type);
            return (ArrayList<FoliateLevelWordItem>) parsed;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * A null error means the conversion succeeded.
     */
    private static final void onConversionResult(EuEpubFragment fragment, String error) {
        fragment.onConversionFinished(error == null, error);
    }

    /**
     * Builds and registers the receiver only once; the null check also blocks a second
     * registration of the same receiver.
     */
    private final void registerSpeakReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action;
                    if (intent != null) {
                        action = intent.getAction();
                    } else {
                        action = null;
                    }
                    if (action != null) {
                        // The hash test only narrows the candidate; equals confirms the exact
                        // action before anything runs.
                        int hashCode = action.hashCode();
                        if (hashCode != -2128145023) {
                            if (hashCode == -1454123155 && action.equals(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                                refreshIfResumed();
                                return;
                            }
                        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            prefetchSpeech();
                        }
                    }
                }
            };
            // The filter holds two fixed actions, matching the two branches in onReceive.
            IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Context activity = getActivity();
            if (activity != null) {
                activity.registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * Tells the page to drop the item with this sync id; the id goes into the script unquoted
     * between fixed strings.
     */
    private final void sendSyncIdRemoval(String syncId) {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + syncId
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same path as speakText, but the cache flag is true.
     */
    @JavascriptInterface
    public final void cacheSpeak(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                dispatchSpeak(new JSONObject(s), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by the page to close the capture window; the argument is ignored.
     */
    @JavascriptInterface
    public final void clearCaptureWindow(String s) {
        ReaderView2 host = readerHost;
        if (host != null) {
            host.hideLevelwordWindow();
        }
    }

    /**
     * Trims the shared audio cache; the page's argument is ignored.
     */
    @JavascriptInterface
    public final void clearSpeakCache(String s) {
        AudioCache.getInstance().trimCache();
    }

    /**
     * Finishes the whole hosting activity, not just this fragment.
     */
    @JavascriptInterface
    public final void closeReaderView(String s) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Reads one boolean from the page's JSON and passes it to the host's auto-scroll setting;
     * invalid JSON is printed and ignored.
     */
    @JavascriptInterface
    public final void configMaskViewVisible(String s) {
        try {
            boolean visible = new JSONObject(s)
                    .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ReaderView2 host = readerHost;
            if (host != null) {
                host.setAutoScroll(visible);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get(...).toString() copies non-string values, such as numbers, as their text form.
     */
    @JavascriptInterface
    public final void copyToClipboard(String s) {
        try {
            String content = new JSONObject(s)
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            HostCheck.copyToClipboard(getContext(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the callback name and the words array; pendingTranslateBatch then answers the named
     * callback asynchronously with one response per word.
     */
    @JavascriptInterface
    public final void fetchBatchTranslateResponse(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                JSONObject object = new JSONObject(s);
                String callback = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONArray jsonArray = object.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                List<String> words = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    words.add(jsonArray.getString(i));
                }
                pendingTranslateBatch(callback, words);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies only when the selected engine is found; for an unknown id the page receives nothing.
     */
    @JavascriptInterface
    public final void fetchCurrentTranslateEngineInfo(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                String callback = new JSONObject(s)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                FoliateTranslationEngineMetaInfo info = new FoliateTranslationEngineMetaInfo();
                TransEngineModel model = RemoteApi.getEngineById(Integer.parseInt(
                        FoliateTranslationConfig.Companion.getInstance().getSelectedEngine().getEngine_id()));
                if (model != null) {
                    info.setName(model.name);
                    info.setSupportsBatchTranslation(supportsBatchTranslation(model));
                    AiTransModel onlineInfo = model.onlineInfo;
                    // An engine without online info is reported as not being an LLM engine.
                    info.setLLMEngine(onlineInfo != null ? onlineInfo.isLLMEngine() : false);
                    runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + JsonHelper.toJson(info) + ")");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first field is the callback name and the second the text to translate; any JSON error
     * stops the request with no reply.
     */
    @JavascriptInterface
    public final void fetchTranslationResponse(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                requestTranslation(object.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(),
                        object.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the user name when logged in and an empty string otherwise.
     */
    @JavascriptInterface
    public final void fetchUserId(String s) {
        try {
            String callback = new JSONObject(s)
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            runScript(new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(callback)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(UserSessionApi.isLoggedIn() ? UserSessionApi.getUserName() : "")
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the callback name and the target URI and passes them to sendAuthValue; a missing field
     * or a malformed URI ends in the catch.
     */
    @JavascriptInterface
    public final void getAuthValue(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                sendAuthValue(object.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(),
                        object.get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void getHighlightWordConfig(String s) {
        try {
            String callback = new JSONObject(s)
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getHighlightWordConfigJson()
                    + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also called from native code by prefetchSpeech, which is why it takes no argument.
     */
    @JavascriptInterface
    public final void getRemainSpeechSentencesAsync() {
        callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends the whole current translation config as JSON to the named callback.
     */
    @JavascriptInterface
    public final void getTranslationConfig(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                String callback = new JSONObject(s)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + JsonHelper.toJson(FoliateTranslationConfig.Companion.getInstance()) + ")");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends theme color, app name, AI language and font lists built by buildExternalConfigJson.
     */
    @JavascriptInterface
    public final void loadExternalConfig(String s) {
        try {
            String callback = new JSONObject(s)
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            runScript(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + callback + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildExternalConfigJson()
                    + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads any stored preference string by key, with "" when absent, and writes it into the
     * script unquoted between fixed strings.
     */
    @JavascriptInterface
    public final void loadKeyValuePair(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                String key = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String callback = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value = BaseApplication.preferences.getString(key, "");
                runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + callback
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles results from openReaderList, whose request code is 1; without result data nothing is
     * sent. super is always called last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1 && intent != null) {
            if (resultCode == 2) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A non-empty string extra takes priority; only when it is missing or empty do the
                // chapter and page extras apply.
                if (stringExtra != null && stringExtra.length() != 0) {
                    runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringExtra
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    int chapter = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    int page = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    // -1 is the default for a missing extra, so both indexes must be present
                    // before the page jumps and the matching bookmark is soft-deleted under the
                    // old book id.
                    if (chapter != -1 && page != -1) {
                        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + page
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        ReaderFoliateUserDataModel model = this.userDataModel;
                        BookMarkTable.softDeleteMark(model != null ? model.getOldBookId() : null, chapter, page);
                    }
                }
            } else if (resultCode == 3) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringExtra
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (resultCode == 4) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String stringExtra1 = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (stringExtra1 == null) {
                    stringExtra1 = "";
                }
                if (stringExtra != null) {
                    // Both strings are quoted as JavaScript literals; a missing second string
                    // becomes "", while a missing first string skips the call.
                    runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + JSONObject.quote(stringExtra)
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + JSONObject.quote(stringExtra1) + ")");
                }
            } else if (resultCode == 5) {
                String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + stringExtra
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Registers here and unregisters in onDestroyView, so broadcasts and EventBus events arrive
     * only while the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        registerSpeakReceiver();
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, group, bundle);
    }

    /**
     * Speech is stopped and the shared translation config reset only after the base class has
     * finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        DictReader.getInstance2().stopReading();
        FoliateTranslationConfig.Companion.reset();
    }

    @Override
    public void onDestroyView() {
        unregisterSpeakReceiver();
        // Without this, EventBus would keep this fragment registered and deliver events to a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    /**
     * Deferred work from showTranslationEngineList and refreshIfResumed runs here, each at most
     * once, because both flags are cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingEngineList) {
            resetTranslationConfig();
            pendingEngineList = false;
        }
        if (pendingRefresh) {
            pendingRefresh = false;
            ReaderView2 host = readerHost;
            if (host != null) {
                host.hideMenu();
            }
        }
    }

    /**
     * The page reports finished operations here. Unlike the other bridge methods, invalid JSON is
     * not caught and throws JSONException back to the bridge. The conversion result is handled
     * first; every other type needs a data field before the switch.
     */
    @JavascriptInterface
    public final void postCallbackInfo(String s) throws JSONException {
        JSONObject object = new JSONObject(s);
        String type;
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            type = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            type = "";
        }
        if (Objects.equals(type, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String error = null;
            // A missing or JSON-null error field both count as success in onConversionResult.
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !object.isNull(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                error = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Activity activity = getActivity();
            if (activity != null) {
                EuEpubFragment fragment = this;
                String result = error;
                // Loading the converted book touches the WebView and the activity, so the result
                // is handed to the UI thread.
                activity.runOnUiThread(() -> onConversionResult(fragment, result));
            }
            return;
        }
        try {
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && type != null) {
                // Each case checks the hash, then confirms the type with equals before acting.
                switch (type.hashCode()) {
                    case -1814844161: {
                        if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        String json = object.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        ReaderCompactBookInfo info = JsonHelper.fromJson(json, ReaderCompactBookInfo.class);
                        // bookInfo is stored even when no host is attached, so getTitle,
                        // getBookPath2 and the catalogue can use it later.
                        bookInfo = info;
                        ReaderView2 host = readerHost;
                        if (host != null) {
                            String bookId;
                            if (info == null || (bookId = info.getBookId()) == null) {
                                bookId = "";
                            }
                            String path = getBookId();
                            String cover = "";
                            ReaderCompactBookInfo current = bookInfo;
                            if (current != null) {
                                String coverBase64 = current.getCoverBase64();
                                if (coverBase64 != null) {
                                    cover = coverBase64;
                                }
                            }
                            host.showHighlightMenu(bookId, path, cover);
                        }
                        break;
                    }
                    case 327080256: {
                        // A migration result with no pending event is ignored; otherwise the event
                        // is completed once and cleared.
                        if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || pendingHighlightEvent == null) {
                            break;
                        }
                        boolean success = object.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        UpdateHighlightEvent event = pendingHighlightEvent;
                        if (event != null) {
                            event.migrateCompleted(success);
                        }
                        pendingHighlightEvent = null;
                        return;
                    }
                    case 486406363: {
                        if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        JSONArray jsonArray = object.getJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int length = jsonArray.length();
                        // Each element is parsed as a highlight and soft-deleted by its UUID in
                        // the local table.
                        for (int i = 0; i < length; i++) {
                            String json = jsonArray.getJSONObject(i).toString();
                            HighLightTable.softDeleteHighlightByUuid(
                                    JsonHelper.fromJson(json, HighlightImpl.class).getUUID());
                        }
                        break;
                    }
                    case 754222173: {
                        type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // Passes the data object's JSON text to the host's copy handler; with no host
                    // the case breaks and nothing happens.
                    case 1466466462: {
                        if (!type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        String json = object.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        ReaderView2 host = readerHost;
                        if (host != null) {
                            host.copyText(json);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page's argument is ignored; only the font menu is hidden.
     */
    @JavascriptInterface
    public final void prepareSpeak(String s) {
        ReaderView2 host = readerHost;
        if (host != null) {
            host.hideFontMenu();
        }
    }

    /**
     * Turns the WebView's system text-selection menu on or off from a boolean in the page's JSON.
     */
    @JavascriptInterface
    public final void restoreNativeContextMenu(String s) {
        try {
            JSONObject object = new JSONObject(s);
            EuReaderWebView view = webView;
            if (view == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            view.setAllowSystemMenu(object.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes and forgets the stream for this operation id; an unknown id does nothing.
     */
    @JavascriptInterface
    public final void saveFileAbort(String s) {
        try {
            String optId = new JSONObject(s)
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            FileOutputStream stream = openStreams.remove(optId);
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e) {
                    // Ignore close failures
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a converted file in chunks. A chunk with the truncate flag closes any earlier stream
     * for its id, creates parent folders and opens the file empty. Every chunk appends its
     * Base64-decoded data, and a flushing chunk closes the stream. For example, a truncating chunk
     * A, then B, then a flushing chunk C leave a file holding A, B and C in that order.
     */
    @JavascriptInterface
    public final void saveFileChunk(String s) {
        String failedId = "";
        try {
            JSONObject object = new JSONObject(s);
            String optId = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                String path = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String data = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty path is ignored without closing anything.
                if (path.length() == 0) {
                    return;
                }
                // Only the canonical path set by startConversion is accepted; any other path is
                // refused and the chunk is dropped.
                if (!Objects.equals(canonicalPath(path), allowedFilePath)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                boolean truncate = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean flush = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // Flag 0 is Base64.DEFAULT; empty data writes zero bytes, so a chunk can open or
                // close a stream without content.
                byte[] dataBytes = data.length() == 0 ? new byte[0] : Base64.decode(data, 0);
                if (truncate) {
                    FileOutputStream previous = openStreams.remove(optId);
                    if (previous != null) {
                        try {
                            previous.close();
                        } catch (Throwable e) {
                            // Ignore close failures
                        }
                    }
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    openStreams.put(optId, new FileOutputStream(file, false));
                }
                FileOutputStream stream = openStreams.get(optId);
                // A chunk for an id that no truncating chunk opened has nowhere to go and is
                // dropped.
                if (stream == null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                stream.write(dataBytes);
                if (flush) {
                    FileOutputStream finished = openStreams.remove(optId);
                    if (finished != null) {
                        try {
                            finished.close();
                        } catch (Throwable e) {
                            // Ignore close failures
                        }
                    }
                }
                return;
            } catch (Exception e) {
                // Once the id is known, any later failure closes and removes that id's stream
                // below, so the next attempt must start again with a truncating chunk.
                failedId = optId;
            }
        } catch (Exception e) {
            // The request could not be parsed; nothing was opened for it
        }
        // If the request itself failed to parse, failedId is still "", so the removal below only
        // finds a stream if one was stored under an empty id.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        FileOutputStream stream = openStreams.remove(failedId);
        if (stream != null) {
            try {
                stream.close();
            } catch (Throwable e) {
                // Ignore close failures
            }
        }
    }

    /**
     * Imports the page's config, then recomputes highlight words in the background with the new
     * settings.
     */
    @JavascriptInterface
    public final void saveHighlightWordConfig(String s) {
        try {
            String config = new JSONObject(s)
                    .get(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
            FoliateHighlightWordConfig.Companion.importConfig(config);
            refreshHighlightWords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * apply() saves the preference asynchronously. The AI key also needs its value to be valid
     * JSON, because a fixed flag is read from it to apply the setting before the host closes the
     * book.
     */
    @JavascriptInterface
    public final void saveKeyValuePair(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                String key = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaseApplication.preferences.edit().putString(key, value).apply();
                if (Objects.equals(key, AI_PREF_KEY)) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        EpubSettings.applySetting(activity, new JSONObject(value)
                                .optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    }
                    ReaderView2 host = readerHost;
                    if (host != null) {
                        host.closeBook();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the config from the page's JSON, then resets it through resetTranslationConfig,
     * which also notifies the page.
     */
    @JavascriptInterface
    public final void saveTranslationConfig(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                String json = new JSONObject(s)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                FoliateTranslationConfig.Companion.restoreFromJson(json);
                resetTranslationConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a selection object an empty info is used, whose blank text makes the method return
     * without action. An unparsable rect falls back to position {0, 0}.
     */
    @JavascriptInterface
    public final void sendCaptureWord(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                ReaderNativeSelectionInfo info;
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    info = JsonHelper.fromJson(object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            ReaderNativeSelectionInfo.class);
                } else {
                    info = new ReaderNativeSelectionInfo();
                }
                String selectionText = info.getSelectionText();
                if (selectionText != null && !StringsKt.isBlank(selectionText)) {
                    ReaderView2 host = readerHost;
                    if (host == null) {
                        return;
                    }
                    String text = info.getSelectionText();
                    String context = info.getContext();
                    String rect = info.getRect();
                    int[] position;
                    if (rect == null || (position = parseRect(rect)) == null) {
                        position = new int[]{0, 0};
                    }
                    host.showTextSelection(text, context, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parsing and the highlight reload both run on the UI thread, so section is written only
     * there.
     */
    @JavascriptInterface
    public final void sendCurrentSection(String s) {
        Activity activity = getActivity();
        if (activity != null) {
            EuEpubFragment fragment = this;
            activity.runOnUiThread(() -> handleCurrentSection(s, fragment));
        }
    }

    /**
     * The location is parsed on the bridge thread and stored in locate before the UI thread reads
     * it in handleLocate.
     */
    @JavascriptInterface
    public final void sendLocate(String s) {
        if (HostCheck.isActivityAlive(getActivity()) && s != null) {
            try {
                JSONObject object = new JSONObject(s);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String json = object.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                    // The JSON text is parsed and printed again before Gson reads it, so Gson
                    // always receives a single well-formed value.
                    locate = new Gson().fromJson(JsonParser.parseString(json).toString(), FoliateLocate.class);
                    Activity activity = getActivity();
                    if (activity != null) {
                        EuEpubFragment fragment = this;
                        activity.runOnUiThread(() -> handleLocate(fragment));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the page's search result in a type-2 SearchEvent for other subscribers; this
     * fragment's onSearchEvent acts only on types 1 and 3.
     */
    @JavascriptInterface
    public final void sendSearchContentCallback(String s) {
        if (s != null) {
            try {
                JSONObject object = new JSONObject(s);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String rawResult = object.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SearchEvent event = new SearchEvent(2);
                    event.setSearchResult(JsonHelper.fromJson(rawResult, BookSearchResult.class));
                    EventBus.getDefault().post(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void sendSearchContentComplete(String s) {}

    @JavascriptInterface
    public final void sendSelectedText(String s) {}

    /**
     * Stores the page's user data and sets oldBookId to the same transformed file name that
     * loadSectionHighlights uses, so bookmark deletes and UserDataModelEvent listeners refer to
     * the same book.
     */
    @JavascriptInterface
    public final void sendUserDataModel(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject object = new JSONObject(s);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReaderFoliateUserDataModel model = JsonHelper.fromJson(
                            object.getString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            ReaderFoliateUserDataModel.class);
                    userDataModel = model;
                    if (model != null) {
                        String name = new File(getBookId()).getName();
                        model.setOldBookId(DialogPrefs.transformText(name));
                    }
                    ReaderView2 host = readerHost;
                    if (host != null) {
                        host.resetSelection();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public final void showAiPurchaseWindow(String s) {
        ReaderView2 host = readerHost;
        if (host != null) {
            host.refreshView();
        }
    }

    @Override
    @JavascriptInterface
    public void showLevelwordWindow(String s) {
        ReaderView2 host = readerHost;
        if (host != null) {
            host.showLevelwordWindow(s);
        }
    }

    /**
     * A Search tab keeps its keyword only when it is non-empty, and every other tab drops it. With
     * no tab name, openReaderList gets -1 and "", so neither extra is added. For example, the
     * Search tab with keyword "" opens with no query.
     */
    @JavascriptInterface
    public final void showOutlineWindow(String s) {
        try {
            JSONObject object = new JSONObject(s);
            String tabName = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String keyword = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tabName != null && tabName.length() != 0) {
                ReaderOutlineTab tab = ReaderOutlineTab.Companion.fromName(tabName);
                int index = tab.getIndex();
                if (tab == ReaderOutlineTab.Search) {
                    if (keyword.length() <= 0) {
                        keyword = null;
                    }
                } else {
                    keyword = null;
                }
                openReaderList(index, keyword);
                return;
            }
            openReaderList(-1, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the page's book id to the host's message display; with no host nothing is shown.
     */
    @JavascriptInterface
    public final void showSingleBookStatistics(String s) {
        try {
            if (!TextUtils.isEmpty(s)) {
                String bookId = new JSONObject(s)
                        .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ReaderView2 host = readerHost;
                if (host != null) {
                    host.showMessage(bookId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The engine list is handled in another screen; setting the flag makes the return to this
     * fragment reset and resend the translation config.
     */
    @JavascriptInterface
    public final void showTranslationEngineList(String s) {
        pendingEngineList = true;
        ReaderView2 host = readerHost;
        if (host != null) {
            host.dismissDialog();
        }
    }

    /**
     * Same path as cacheSpeak, with the cache flag false.
     */
    @JavascriptInterface
    public final void speakText(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                dispatchSpeak(new JSONObject(s), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The host is only touched on the UI thread, and only while the activity is alive.
     */
    @JavascriptInterface
    public final void stopSpeaking(String s) {
        if (HostCheck.isActivityAlive(getActivity())) {
            Activity activity = getActivity();
            if (activity != null) {
                EuEpubFragment fragment = this;
                activity.runOnUiThread(() -> stopSpeakingSafely(fragment));
            }
        }
    }

    /**
     * Type 1 stores the event until postCallbackInfo reports the migration result and then sends
     * the annotation to the page. Type 2 sends the event's CFI unquoted. Events are skipped while
     * the fragment is not added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onHighlightUpdate(UpdateHighlightEvent event) {
        if (isAdded()) {
            int eventType = event.getEventType();
            if (eventType == 1) {
                if (event.getAnnotation() != null) {
                    pendingHighlightEvent = event;
                    callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                            + JsonHelper.toJson(event.getAnnotation()) + ")");
                }
            } else if (eventType == 2) {
                runScript(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + event.getCfi()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Sends a fixed script and then a true result; both go to the UI thread in that order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSyncEvent(SyncEvent event) {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendBooleanResult(true);
    }

    public final void setReaderHost(ReaderView2 host) {
        readerHost = host;
    }

    /**
     * Starts a search for the selected text, passing it both as query and as display text; empty
     * selections are ignored.
     */
    @Override
    public void showTextSelection(String text, String context, int[] rect) {
        if (text != null && text.length() != 0) {
            AppLauncher.sendSearchIntent(text, text, context, R.string.app_name, getActivity(), true);
        }
    }

    @Override
    public void onReaderReady() {
        ReaderView2 host = readerHost;
        if (host != null) {
            host.hideLevelwordWindow();
        }
    }

    @Override
    public String getBookPath() {
        return getBookId();
    }

    /**
     * The value goes into the script unquoted, followed by the flag as true or false.
     */
    public final void sendStringWithFlag(String value, boolean flag) {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag + ")");
    }

    @Override
    public void showNoteDialog(int selectionStart, int selectionStop, boolean needCate, String selection,
            String fullText, String path) {}

    /**
     * The first finished blank page starts the pending conversion; clearing pendingUrl first
     * ensures it starts only once. After that, a finished reader page for the current book
     * triggers the load request until the page has posted its book info.
     */
    @Override
    public void onPageFinished2(String url) {
        String path = pendingUrl;
        if (path != null && Objects.equals(url, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The blank page is ready; start converting the pending book
            pendingUrl = null;
            // The output path is kept in pendingLoadPath so onConversionFinished knows which file
            // to open.
            String outputPath = pendingLoadPath = stripExtension(path);
            ReaderView2 host = readerHost;
            if (host != null) {
                host.setScrollMode(true);
            }
            startConversion(path, outputPath);
            return;
        }
        if (Objects.equals(url, EuReaderWebView.Companion.buildReaderUrl(getBookId())) && isBookInfoMissing()) {
            requestBookLoad();
        }
    }

    @Override
    public boolean isBookLoaded() {
        return true;
    }

    @Override
    public void setTwoPageMode(boolean enable) {}

    @Override
    public void reloadContent() {}

    /**
     * Tells the page the saved word-capture mode; without a saved value NORMAL's number is sent.
     */
    @Override
    public void onSearchStart() {
        Context appContext = JniApi.getAppContext();
        int captureType = DialogPrefs.getPrefInt(appContext,
                StringDecoder.decode(new byte[]{}, new byte[]{}), FoliateReaderWordCaptureType.NORMAL.getValue());
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + captureType + ")");
    }

    @Override
    public void onSearchEnd() {}

    /**
     * Title reported by the page, or "" before book info arrives.
     */
    @Override
    public String getTitle() {
        ReaderCompactBookInfo info = bookInfo;
        if (info != null) {
            String title = info.getTitle();
            if (title != null) {
                return title;
            }
        }
        return "";
    }

    /**
     * Book id reported by the page, unlike getBookPath, which returns the local file path.
     */
    @Override
    public String getBookPath2() {
        ReaderCompactBookInfo info = bookInfo;
        if (info != null) {
            String bookId = info.getBookId();
            if (bookId != null) {
                return bookId;
            }
        }
        return "";
    }

    @Override
    public float getFontScale() {
        return 0.0F;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_eu_epub;
    }

    @Override
    public boolean isPageScrollable() {
        return false;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    /**
     * Sends a fixed script with no arguments to the page.
     */
    @Override
    public void showMenu() {
        sendEmptyResult();
    }

    @Override
    public void hideMenu2() {}

    @Override
    public void attachHost(Activity activity) {}

    @Override
    public void showSettings() {}

    /**
     * Only records the book; loading happens later in initListeners and setupWebView.
     */
    @Override
    public void openBook(String bookId, BookType type) {
        setBookId(bookId);
        setBookType(type);
    }

    @Override
    public void initViews() {}

    @Override
    public void setCallback2(ICallBack callback) {}

    @Override
    public void onPageSizeChanged(int width, int height) {}

    /**
     * PDFs never reach the WebView. A TXT book, or a path ending in a fixed suffix compared
     * without case, first checks for an earlier conversion output. If that file exists it opens as
     * EPUB; otherwise conversion is queued through pendingUrl. For example, "/b/novel.txt" with an
     * existing converted "/b/novel" file opens that file directly.
     */
    @Override
    public void initListeners() {
        if (getBookType() == BookType.TYPE_PDF) {
            return;
        }
        if (getBookType() == BookType.TYPE_TXT || StringsKt.endsWith(getBookId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            String unzipPath = stripExtension(getBookId());
            if (new File(unzipPath).exists()) {
                setBookId(unzipPath);
                setBookType(BookType.TYPE_EPUB);
            } else {
                pendingUrl = getBookId();
            }
        }
        setupWebView();
        setTwoPageMode(false);
    }

    /**
     * Type 1 searches for the quoted text and ignores empty queries; type 3 sends a fixed script;
     * other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSearchEvent(SearchEvent event) {
        if (isAdded() && HostCheck.isActivityAlive(getActivity())) {
            int eventType = event.getEventType();
            if (eventType == 1) {
                if (!TextUtils.isEmpty(event.getSearchText())) {
                    String text = JSONObject.quote(event.getSearchText());
                    runScript(StringDecoder.decode(new byte[]{}, new byte[]{}) + text + ")");
                }
            } else if (eventType == 3) {
                runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public final void sendSearchReset() {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Collects all non-overlapping matches of a fixed pattern, in order; null text yields an empty
     * list. The pattern is compiled on every call.
     */
    public final List<String> findAllMatches(String text) {
        List<String> matches = new ArrayList<>();
        if (text != null) {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(text);
            while (matcher.find()) {
                matches.add(matcher.group());
            }
        }
        return matches;
    }

    /**
     * Throws IllegalStateException before setupWebView has run.
     */
    public final EuReaderWebView getWebView() {
        EuReaderWebView view = webView;
        if (view == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Answers only when book info with a table of contents exists, casting each entry to TOCItem.
     * The current entry's href comes from the last location, or "" when unknown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCatalogueEvent(CatalogueEvent event) {
        if (isAdded()) {
            ReaderCompactBookInfo info = bookInfo;
            Iterable<?> toc;
            ArrayList<TOCItem> catalogue;
            if (info != null && (toc = info.loadAllToc()) != null) {
                catalogue = new ArrayList<>();
                for (Object item : toc) {
                    catalogue.add((TOCItem) item);
                }
            } else {
                catalogue = null;
            }
            if (catalogue != null) {
                FoliateLocate locate = this.locate;
                TOCItem tocItem;
                String href;
                if (locate == null || (tocItem = locate.getTocItem()) == null || (href = tocItem.getHref()) == null) {
                    href = "";
                }
                event.getCatalogues(catalogue, href);
            }
        }
    }

    public final ReaderView2 getReaderHost() {
        return readerHost;
    }

    public final void sendRefreshSignal() {
        callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No thread mode is given, so this runs on the posting thread; the current model, possibly
     * null, is handed to the event.
     */
    @Subscribe
    public final void onUserDataModelEvent(UserDataModelEvent event) {
        if (isAdded()) {
            event.getUserDataModel(userDataModel);
        }
    }

    public final void sendPrimaryCommand() {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void sendSecondaryCommand() {
        runScript(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The reset script is posted before the variations, and both run on the UI thread in that
     * order, so old marks are cleared first.
     */
    public final void sendLevelWordVariations(FoliateLevelWordItem levelWordItem) {
        sendResetSignal();
        callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonHelper.toJson(levelWordItem.getVariations())
                + ")");
    }

    public final void openToc() {
        openReaderList(ReaderOutlineTab.Toc.getIndex(), null);
    }

    /**
     * requireActivity throws if the fragment is detached. A page index of -1 and an empty query
     * are left out of the intent, and the result returns to onActivityResult under request code 1.
     */
    public final void openReaderList(int pageIndex, String queryStr) {
        Intent intent = new Intent(requireActivity(), ReaderListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BookType.TYPE_EPUB);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getBookPath2());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
        if (pageIndex != -1) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), pageIndex);
        }
        if (!TextUtils.isEmpty(queryStr)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), queryStr);
        }
        startActivityForResult(intent, 1);
    }

    /**
     * Reads the first two capture groups of a fixed pattern as doubles and truncates each toward
     * zero, so 12.7 becomes 12 and -3.9 becomes -3. No match, a missing group or a parse error all
     * give {0, 0}.
     */
    public final int[] parseRect(String rect) {
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(rect);
            if (matcher.find()) {
                return new int[]{(int) Double.parseDouble(matcher.group(1)),
                        (int) Double.parseDouble(matcher.group(2))};
            }
            return new int[]{0, 0};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReloadDataEvent(ReloadDataEvent event) {}

    /**
     * Forwards the removed item's sync id to the page while the fragment is added.
     */
    @Subscribe
    public final void onRemoveCustomizeItemEvent(RemoveCustomizeItemEvent event) {
        if (isAdded()) {
            sendSyncIdRemoval(event.getSyncId());
        }
    }

    /**
     * When a chapter index is given, the page value is always a fixed string, even if a page index
     * is also passed. A page number is sent only when no chapter index is given and the page index
     * is positive. For example, chapter 3 with page 7 sends "3" and the fixed page string. Zero,
     * negative or null indexes become fixed strings.
     */
    public final void sendTtsEvent(Item item, boolean isPlaying, Integer chapterIndex, Integer pageIndex) {
        if (!HostCheck.isActivityAlive(getActivity())) {
            return;
        }
        String chapter;
        if (chapterIndex != null) {
            int value = chapterIndex.intValue();
            if (value > 0) {
                chapter = String.valueOf(value);
            } else {
                chapter = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            chapter = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String page;
        if (chapterIndex != null) {
            page = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pageIndex != null) {
            int value = pageIndex.intValue();
            if (value > 0) {
                page = String.valueOf(value);
            } else {
                page = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            page = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonHelper.toJson(item)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isPlaying
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + page + ")";
        callJsFunction(StringDecoder.decode(new byte[]{}, new byte[]{}), script);
    }

    /**
     * Unchecked cast of a generic type, so a checked exception is rethrown without being declared
     * or wrapped; the return type lets callers write throw sneakyThrow(e) to end the code path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stateless helpers for running scripts in any WebView; the private constructor leaves BRIDGE
     * as the only instance.
     */
    public static final class Bridge {
        private Bridge() {}

        private static final void evaluateJsFallback(boolean evaluateJS, WebView target, String publicJS,
                ValueCallback<String> callback, String jsFunction) {
            // A plain script runs with the caller's callback; a named-function call goes through
            // callJs with an empty name in place of null and drops the callback.
            if (!evaluateJS) {
                target.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + publicJS, callback);
                return;
            }
            EuEpubFragment.BRIDGE.callJs(jsFunction == null ? "" : jsFunction, publicJS, target, null);
        }

        @JvmStatic
        public final void callJs(String jsFunction, String publicJS, WebView target,
                ValueCallback<String> callback) {
            // trimIndent removes the common indentation of the built script, so the function name
            // and body form a single call.
            target.evaluateJavascript(StringsKt.trimIndent(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + jsFunction
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + publicJS
                    + StringDecoder.decode(new byte[]{}, new byte[]{})), callback);
        }

        @JvmStatic
        public final void evaluateOnUiThread(Activity activity, WebView target, String jsFunction,
                String publicJS, boolean evaluateJS, ValueCallback<String> callback) {
            // WebView scripts must run on the UI thread; with a null activity the script is
            // silently dropped.
            if (activity != null) {
                activity.runOnUiThread(() -> evaluateJsFallback(evaluateJS, target, publicJS, callback, jsFunction));
            }
        }

        /**
         * Reads the saved engine JSON from preferences and returns its id field as an int. A
         * missing, empty or invalid value, or a non-numeric id, gives 0.
         */
        public final int getSavedEngineId() {
            String savedEngineJson = BaseApplication.preferences
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (savedEngineJson != null && savedEngineJson.length() != 0) {
                try {
                    String engineId = new JSONObject(savedEngineJson)
                            .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return Integer.parseInt(engineId);
                } catch (Exception e) {
                    return 0;
                }
            }
            return 0;
        }

        @JvmStatic
        public final String extractBookId(String epubPath) {
            // Same transformation of the file name that loadSectionHighlights and
            // sendUserDataModel use as the storage key.
            String name = new File(epubPath).getName();
            return DialogPrefs.transformText(name);
        }

        @JvmStatic
        public final String encodeUrl(String url) {
            try {
                // URL-encodes the value after a fixed prefix; a checked encoding exception is
                // rethrown through sneakyThrow.
                return StringDecoder.decode(new byte[]{}, new byte[]{})
                        + URLEncoder.encode(url,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }
}
