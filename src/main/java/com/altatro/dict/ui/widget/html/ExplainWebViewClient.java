/*
 * Drives the dictionary explanation WebView: it loads entry HTML fetched through DictLookup,
 * rewrites it for the current ContentMode, and turns in-page link clicks into app actions in
 * shouldOverrideUrlLoading. A typical entry flows from navigateIndex through an explain callback
 * into loadHtml. Once the page reports it has finished, through the sendCommand bridge or a
 * command URL, performWebViewFinishLoadAction applies notes, highlights, study stars, scroll state
 * and online dictionary sections. Online results return through loadOnlineDictResult, which slots
 * each section into htmlExplain.expSection by library order. Most handlers share currentIdx,
 * htmlExplain, currentCusItem and jumpHistory, so those must be set before the page calls back.
 */
package com.altatro.dict.ui.widget.html;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.WebViewLoader;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.ui.widget.BaseBottomSheetDialog;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Pattern;

import app.prefs.BaseApplication;

import app.codec.Config2;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import app.worddialog.WordActionDialog;

import app.ui.DictReader;
import app.ui.ShareHelper;
import app.ui.PronunciationView;
import app.media.AppExecutors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.Base64;
import com.altatro.dict.DicGroupInfo;
import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.ExplainSection;
import com.altatro.dict.model.TransEngineModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import app.codec.AppConstants;
import codec.Config;
import app.ui.AiTranslator;
import app.ui.HostCheck;
import dict.online.OlnExplainCallback;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashSet;
import java.util.Set;
import broadcast.BroadcastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.print.QuestionListener;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Environment;
import android.print.PrintAttributes;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.vocab.VocabSourceViewActivity;
import java.io.File;
import app.prefs.FeatureFlags;
import dict.online.NetworkTask;
import app.vocab.VocabSourceUtils;
import app.media.StorageFileUtils;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.MainTabActivity;
import java.util.Locale;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.recite.ui.ReciteLearningActivity;
import java.util.Random;
import java.util.Arrays;
import app.codec.ByteStringDecoder;
import app.media.PermissionRequester;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import com.altatro.dict.MainApplication;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;
import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.AccountManager;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.GlobalVoiceActivity;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.remotion.WordLijuVideoActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.recite.ui.LordeViaActivity;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.ui.TopicSettingActivity;
import java.net.URI;
import java.util.regex.Matcher;
import app.codec.BaseCallback;
import app.device.JsonHelper;
import app.ui.ClipboardHelper;
import ui.DetailDialog;
import app.ui.PrefListUtils;
import app.ui.Punycode;
import app.ui.PunycodeException;
import app.media.AppLauncher;
import callbacks.ResultCallback;
import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import java.lang.ref.WeakReference;
import actions.ActionCodes;

public class ExplainWebViewClient extends DictResWebViewClient {

    /**
     * Highlight colour values passed to changeHighLightColor from the colour items in
     * onActionItemClicked. YELLOW is also the fallback that getLastHighLightColor returns when no
     * colour has been stored.
     */
    public static final String HIGHLIGHT_COLOR_RED = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_GREEN = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_BLUE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_YELLOW = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_PINK = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_ORANGE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_VIOLET = DecoderFacade.decode(new byte[]{}, new byte[]{});
    // flags 34 = CASE_INSENSITIVE | DOTALL
    private static final Pattern REMOTION_ENTRY_PATTERN = Pattern.compile(DecoderFacade.decode(new byte[]{}, new byte[]{}), 34);
    private final WebViewLoader td;

    /**
     * The view this client drives. The constructor registers the JavaScript bridges and the
     * long-click handler on it, and several handlers reach back through mWebView.client to this
     * same client's jumpHistory and currentIdx.
     */
    ExplainWebView mWebView;
    BaseBottomSheetDialog wordEvaluationView;
    PronunciationView evaluationHelper;
    /**
     * Created in switchPrintLayout before the print script runs. Both print callbacks in
     * printPageFinish dismiss it, so it stays visible until printing succeeds or fails.
     */
    private ProgressDialog printProgress;

    /**
     * Text of the current web selection. getSelectText, the TextChange bridge and setSelectedText
     * all write it, and the action-menu lambdas and the flash-card builder read it.
     */
    private String mSelectedText;

    private ShareHelper shareManager;
    /**
     * Share payload taken from the last share URL. When it is empty, doShare builds the share
     * content from the current page URL's query parameters instead.
     */
    private Map<String, String> mShareInfo = new HashMap<>();
    /**
     * Id of the highlight the user last tapped, set by the highlight-select command URL. While it
     * is null, the colour and annotate menu actions do nothing.
     */
    private String highLightId;
    /**
     * When true, loadSpeech skips auto-reading a single word. The phrase branch ignores this flag.
     */
    public boolean skipAutoSpeech;
    /**
     * When set, the explain callback in navigateIndex strips REMOTION_ENTRY_PATTERN matches from
     * the HTML before loading it.
     */
    private boolean hideRemotionVideoEntry;


    /**
     * Created lazily on the first feedback URL and reused by both feedback commands after that.
     */
    private WordActionDialog feedbackDialog;
    private LiJuTagFilterDialog filterDialog;

    /**
     * Scroll and translation offsets applied while the AI-history explain popup is open. The
     * popup's dismiss callback reads both, resets them to zero, and animates the page back.
     */
    int readerExplainPopupScrollOffset = 0;
    float readerExplainPopupTranslateOffset = 0.0F;


    /**
     * Callbacks for the host view. onPageFinished calls onHtmlPageFinished whenever it does not
     * return early, and onPopviewRequested fires when the load-error dialog is dismissed.
     */
    public interface OnHtmlClientChangeListener {

        /**
         * web page finished loading
         */
        void onHtmlPageFinished();

        /**
         * request popup dialog ui
         */
        void onPopviewRequested();
    }

    /**
     * onPerformWebViewFinishLoad is the last step of performWebViewFinishLoadAction. getWikiMenu
     * is forwarded from the page's JavaScript bridge.
     */
    public interface OnPerformWebViewCommandListener {
        void onPerformWebViewFinishLoad();

        void getWikiMenu(String text);
    }

    /**
     * Gate for navigateWord, which returns at once while this is false. setShouldJump and the
     * search-selection menu action set it.
     */
    private boolean shouldJump;

    public static interface TopSearchBarCloseListener {
        public void closeTopSearchBar();
    }

    /**
     * Static, so every client instance shares the one listener that was set last. The navigate
     * methods call it to close the search bar before they jump.
     */
    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;

    /**
     * The entry currently shown. It is null until loadExplain or a non-storing navigateIndex
     * assigns it, and many URL handlers dereference it without a check.
     */
    public DBIndex currentIdx = null;
    /**
     * Explanation of the current entry. navigateIndex clears expSection before each non-cg fetch,
     * loadOnlineDictResult keeps expSection ordered by library, and olnData lists the online
     * dictionaries to load after the page finishes.
     */
    public HtmlExplain htmlExplain = new HtmlExplain();
    /**
     * Customization record (rating, note, highlight, context) for currentIdx. It is refetched in
     * performWebViewFinishLoadAction, after highlight changes, and after the rating dialog.
     */
    public CustomizeListItem currentCusItem;

    /**
     * Makes loadOnlineDicts run once per loaded page. loadHtml resets it, so each new document
     * triggers its online dictionaries again.
     */
    public boolean olnDataProcessed = false;
    /**
     * When true, a non-storing navigateIndex pushes the entry onto jumpHistory.
     * setNavigateActionBarTitle sets it for in-place navigation.
     */
    public boolean storeJumpHistory = false;

    /**
     * In-place navigation stack. Its size is sent to the page by saveScrollPosY, and getPagePosY
     * uses that same 1-based depth to store scroll and expand state on the matching entry.
     */
    public Stack<DBIndex> jumpHistory;

    /**
     * Set true whenever the selection text is updated or setShouldJump is called.
     */
    public boolean textChanged;

    private OnHtmlClientChangeListener htmlClientChangeListener;
    /**
     * Static word of the page last finished. onPageFinished reloads the wiki style only when this
     * equals the current word for a wiki record (-9990).
     */
    public static String globalLastSearchWord = "";

    /**
     * Fixed at construction. It selects the HTML rewrites in loadHtml, the ignore rules in
     * ignoreUrl, theme refreshing, and whether jumps stay in place or open new screens.
     */
    private final ContentMode contentMode;

    /**
     * Registered as a JavaScript interface in the constructor, and also the target of the public
     * tryPushToAddToFavAction.
     */
    TextChange textChangeInterFace;
    /**
     * Bridge object exposed to page JavaScript. Its methods are called on a WebView background
     * thread, so any work that touches views must be posted to the main thread.
     */
    HtmlPageUtil mHtmlPageUtil = new HtmlPageUtil() {
        @Override
        @JavascriptInterface
        public void addToFavSentence(String content) {
            // The page sends the offset as text. A non-numeric value throws NumberFormatException,
            // which is not caught here.
            tryPushToAddToFavAction(Integer.parseInt(content));
        }

        @Override
        @JavascriptInterface
        public void getPagePosY(final double posY, final String expandState, final int stack) {
            // stack is the 1-based depth the page got from saveScrollPosY. With a history of 2, a
            // depth of 2 writes into get(1), while a depth of 3 is ignored. The page must send at
            // least 1. The fractional Y is truncated by the int cast.
            if (mWebView.client.jumpHistory.size() >= stack) {
                DBIndex idx = mWebView.client.jumpHistory.get(stack - 1);
                idx.scrollPosY = (int) posY;
                idx.expandState = expandState;
            }
        }

        @Override
        @JavascriptInterface
        public int getSafeAreaInsetTop() {
            return mWebView.getSafeAreaTop();
        }

        @Override
        @JavascriptInterface
        public void sendCommand(String command) {
            // Bridge calls do not arrive on the UI thread, so the finish-load routine is posted to
            // the main thread before it touches the WebView.
            if (command.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                AppExecutors.instance.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        performWebViewFinishLoadAction(mWebView);
                    }
                });
            }
        }

        @Override
        @JavascriptInterface
        public void getWikiMenu(String menuName) {
            if (onPerformWebViewCommandListener != null) {
                onPerformWebViewCommandListener.getWikiMenu(menuName);
            }
        }

        @Override
        @JavascriptInterface
        public void showWikiImages(String image_names, String currentImageName) {
            // Each array element must hold three string fields. The one matching currentImageName
            // sets the start position, and the last match wins; it stays 0 when none match. A
            // missing field or bad JSON throws JSONException, which is logged, and no viewer
            // opens.
            try {
                JSONArray array = new JSONArray(image_names);
                int i;
                List<String> imageSourceUrls = new ArrayList<>();
                List<String> imageThumbnailUrls = new ArrayList<>();
                int position=0;
                for (i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    if(object.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})).equals(currentImageName)){
                        position = i;
                    }
                    imageSourceUrls.add(object.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                    imageThumbnailUrls.add(object.getString(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                }
                // The source and thumbnail arrays stay index-aligned because both are filled in
                // the same loop pass.
                String[] mSrc = imageSourceUrls.toArray(new String[imageSourceUrls.size()]);
                String[] mThumb = imageThumbnailUrls.toArray(new String[imageThumbnailUrls.size()]);
                // Opens the viewer from whatever activity the application reports as current, not
                // necessarily the host activity.
                BrowsePictureActivity.startBrowseWithArrays(BaseApplication.getCurrentActivity(), mSrc, mThumb, position, mWebView);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Created without a Looper, so it posts to the thread that constructed the client. Only what
     * == 1, sent by onReceivedError, is acted on.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what != 1) {
                return;
            }
            try {
                // Runs on a later message rather than inside onReceivedError, so the fallback page
                // loads after stopLoading and clearView have taken effect.
                mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Takes the activity from the fragment when none is given. It builds the history stack and
     * registers the three JavaScript bridges and the receivers right away. The owner must pair
     * this with onWebViewDetached so the receivers are unregistered.
     */
    public ExplainWebViewClient(Fragment fragment, FragmentActivity activity, ExplainWebView aWebView, ContentMode content) {
        super();
        this.fragment = fragment;
        contentMode = content;

        if (activity == null) {
            if (fragment != null)
                this.activity = fragment.getActivity();
        } else
            this.activity = activity;

        mWebView = aWebView;

        jumpHistory = new Stack<>();

        td = new WebViewLoader(this.activity, mWebView);
        // setWebContentsDebuggingEnabled is a static switch, so this applies to every WebView in
        // the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(DictLookup.debugWebEnabled);

        textChangeInterFace = new TextChange();
        aWebView.addJavascriptInterface(textChangeInterFace, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        aWebView.addJavascriptInterface(DictReader.getInstance2(), DecoderFacade.decode(new byte[]{}, new byte[]{}));

        aWebView.addJavascriptInterface(mHtmlPageUtil, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        // Consumes long presses on links and hands them to longClickAnchorSelect. Returning false
        // for other targets keeps the default text-selection long press.
        mWebView.setOnLongClickListener(v -> {
            if (mWebView.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                mWebView.longClickAnchorSelect();
                return true;
            }
            return false;
        });
        registerBroadCastReceiver();
    }

    /**
     * Null or empty HTML comes back unchanged. When Config2.configFlag is set, the replacement
     * text embeds System.currentTimeMillis() five times; each call is read separately, so the
     * values can differ by a millisecond.
     */
    public static String ReplaceHtmlToDragSelectionHtmlAction(String html) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        if (Config2.configFlag) {
            return html.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        return html.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs after getSelectText has captured the selection, so mSelectedText is already current
     * when the page script calls back.
     */
    private void addToFavAction() {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates the page first, then the stored annotation, then checks whether the stored body
     * holds the strike-through marker so the strike attribute is reapplied in the new colour. If
     * the split gives fewer than two parts, the exception is logged and the last colour is not
     * saved.
     */
    private void changeHighLightColor(String color) {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + highLightId + DecoderFacade.decode(new byte[]{}, new byte[]{}) + color + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        CustomizeManager.changeAnnoHighlight(currentIdx, highLightId, color, "");//更改后自定义列表

        String[] results = CustomizeManager.splitHighlightItem(currentIdx, highLightId);
        boolean strikeThrough = false;
        try {
            strikeThrough = results[1].contains(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            changeStrikeAttribute(highLightId, color, strikeThrough);
            saveLastHighLightColor(color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Null means the receivers are not registered. onWebViewAttached re-registers only in that
     * state, and onWebViewDetached clears it.
     */
    private AnnotateEditFinishReceiver receiver;

    /**
     * Reloads the current entry with storeJump set to true, so the refresh neither pushes history
     * nor reassigns currentIdx.
     */
    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            navigateIndex(currentIdx, true);
        }
    };



    /**
     * id and kind go through escapeJsString so quotes or line breaks cannot end the JavaScript
     * string early. The boolean is concatenated as true or false.
     */
    private void changeStrikeAttribute(final String id, final String kind, boolean add) {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + escapeJsString(id) +
                DecoderFacade.decode(new byte[]{}, new byte[]{}) + escapeJsString(kind) +
                DecoderFacade.decode(new byte[]{}, new byte[]{}) + add +
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null unless the current entry has a customize item with a positive rating and the
     * DecoderFacade preference (default true) is on. Otherwise it returns the item's stored
     * contextJson.
     */
    final String customizeContextJsonForCurrentStudyWord() {
        if (!(null != currentCusItem && currentCusItem.rating > 0)) {
            return null;
        }

        if (!BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) {
            return null;
        }

        return currentCusItem.contextJson;
    }

    /**
     * 删除高亮记录及其图片和语音附件
     */
    private void deleteHighlightItems(String keysJson) {
        // keysJson is the JSON-encoded string that evaluateJavascript returns, so Gson first turns
        // it back into a plain string, which is then split into keys. The LinkedHashSet keeps the
        // page order and drops duplicates. Any parse failure leaves the set empty, and nothing is
        // deleted.
        Set<String> highlightKeys = new LinkedHashSet<String>();
        try {
            String keys = new Gson().fromJson(keysJson, String.class);
            if (!TextUtils.isEmpty(keys)) {
                for (String i : keys.split(DecoderFacade.decode(new byte[]{ 57 }, new byte[]{}))) {
                    if (!TextUtils.isEmpty(i)) {
                        highlightKeys.add(i);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Attachments are collected for all keys before any highlight is erased, because
        // splitHighlightItem reads the stored item that eraseHighlightItem removes.
        if (!highlightKeys.isEmpty()) {
            List<CornerAttachment> attachments = new ArrayList<>();
            for (String i : highlightKeys) {
                try {
                    String keys[] = CustomizeManager.splitHighlightItem(currentIdx, i);
                    // The second split part is the annotation JSON. A key whose item is missing or
                    // malformed is skipped without stopping the others.
                    AnnotateModel dic = (AnnotateModel) new Gson().fromJson(keys[1], new TypeToken<AnnotateModel>() {}.getType());
                    if (null != dic) {
                        if (null != dic.image_list) {
                            attachments.addAll(dic.image_list);
                        }
                        if (null != dic.voice_list) {
                            attachments.addAll(dic.voice_list);
                        }
                    }
                } catch (Exception e) {
                }
            }
            if (!attachments.isEmpty()) {
                DictApi.getInstance();
                // The null callback means the outcome of the server-side deletion is not observed
                // here.
                DictApiClient.deleteAttachments(attachments, null);
            }
            // Local erasure runs even when no attachments were found. Failures are swallowed per
            // key.
            for (String i : highlightKeys) {
                try {
                    CustomizeManager.eraseHighlightItem(currentIdx, i);
                } catch (Exception e) {
                }
            }
        }
    }

    private String getLastHighLightColor() {
        return BaseApplication.preferences.getString(Config.highlightColorKey, HIGHLIGHT_COLOR_YELLOW);
    }

    private interface OnTextResult {
        void onResult();
    }

    /**
     * evaluateJavascript delivers its result on the UI thread as a JSON value. The text is
     * URL-decoded and a DecoderFacade pattern is removed. An empty result never calls back, so
     * callers' actions silently do nothing when nothing is selected. On success the callback runs
     * 300 ms later.
     */
    private void getSelectText(final OnTextResult result) {
        mWebView.evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{}), html -> {
                    try {
                        html = URLDecoder.decode(html, DecoderFacade.decode(new byte[]{}, new byte[]{}))
                                .replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                    } catch (UnsupportedEncodingException e4) {
                        e4.printStackTrace();
                        html = null;
                    }
                    if (null != html && html.length() > 0) {
                        mSelectedText = html;
                        textChanged = true;
                        mWebView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                result.onResult();
                            }
                        }, 300);
                    }
                });
    }

    /**
     * The fallback order is the host activity, then the fragment's activity, then the application
     * context. Code that needs an Activity must not rely on this returning one.
     */
    private Context getContext() {
        if (null != activity) {
            return activity;
        } else if (null != fragment) {
            return fragment.getActivity();
        }
        return JniApi.getAppContext();
    }

    /**
     * webview中注入javascript文件
     */
    private void injectScriptFile(WebView view, String script) {
        InputStream input;
        try {
            input = getContext().getAssets().open(script);
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            // String-ify the script byte-array using BASE64 encoding flag
            String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
            view.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + encoded +
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any URL not starting with AppConstants.dictBaseUrl counts as third party. The argument must
     * not be null.
     */
    private boolean isThirdPartUrl(final String url) {
        return !url.startsWith(AppConstants.dictBaseUrl);
    }

    private boolean invalidIgnore() {
        return contentMode.isBrowserMode() || contentMode == ContentMode.VOCABULARY;
    }

    /**
     * Returning true means onPageFinished skips its post-load work. Empty URLs and URLs lacking
     * the first marker are ignored. URLs with the first marker are ignored if they also hold the
     * second marker. Otherwise browser and vocabulary modes always process them, and other modes
     * ignore them only when they hold the third marker.
     */
    private boolean ignoreUrl(String dataString) {
        if (!TextUtils.isEmpty(dataString) &&
                dataString.contains(
                        DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            if (dataString
                    .contains(DecoderFacade.decode(new byte[]{}, new byte[]{})))
                return true;
            if (invalidIgnore())
                return false;
            return dataString.contains(
                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A full page replaces the whole document. Otherwise the native generator builds an injection
     * script: style 0 targets the uuid with expand off, and other styles target the child section
     * id with the kinds flag. data.javascript is stored back with its placeholder already replaced
     * by the uuid.
     */
    private void injectOnlineExplain(OnlineDicData data, boolean kinds) {
        if (data.fullPage) {
            mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), data.exp,
                    DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
        } else {
            if (data.sectionStyle == 0) {
                String generateInjectScript = JniApi.generateInjectScript(data.exp, data.appendHtml, data.uuid,
                        false);
                mWebView.evaluateJavascript(generateInjectScript, null);
            } else {
                String generateInjectScript = JniApi.generateInjectScript(data.exp, data.appendHtml,
                        data.sectionChildId(), kinds);
                mWebView.evaluateJavascript(generateInjectScript, null);
            }
            if (null != data.javascript && data.javascript.length() > 0) {
                data.javascript = data.javascript.replace(
                        DecoderFacade.decode(new byte[]{}, new byte[]{}), data.uuid);
                mWebView.evaluateJavascript(data.javascript, null);
            }
        }
    }

    /**
     * Results are applied only when they succeeded, carry non-empty text, and their word still
     * matches currentIdx.word ignoring case. A late answer for an earlier word is dropped, and the
     * caller is not told.
     */
    final void loadOnlineDictResult(boolean success, OnlineDicData data) {
        /*
         * 只有数据有效才处理 并且需要是当前单词
         */
        if (success && null != data.exp && null != data.word && currentIdx.word.equalsIgnoreCase(data.word) &&
                data.exp.length() > 0) {
            if (!data.appendHtml) {
                // fix order
                int gid = BaseApplication.preferences.getInt(Config.dicGroupIdKey, DicGroupInfo.UNKNOWN_GROUPID);
                int srcOrderIndex = JniApi.expOrderIndex(JniApi.ptr_DicLib(), gid, data.libId);
                int j;
                for (j = htmlExplain.expSection.size() - 1; j >= 0; --j) {
                    int order = JniApi.expOrderIndex(JniApi.ptr_DicLib(), gid, htmlExplain.expSection.get(j).libId);
                    if (srcOrderIndex == order) {
                        htmlExplain.expSection.remove(j);
                        break;
                    } else if (htmlExplain.expSection.get(j).title.equals(DecoderFacade.decode(new byte[]{},
                            new byte[]{}))
                            && data.sectionName.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        htmlExplain.expSection.remove(j);
                        break;
                    } else if (srcOrderIndex > order) {
                        // 找到要求的位置, 开始修改列表
                        break;
                    }
                }
                ExplainSection explainSection = new ExplainSection(data.sectionName, data.sectionId(), data.libId);

                // Math.min keeps the insertion index within bounds after a removal has shortened
                // the list.
                htmlExplain.expSection.add(Math.min(j + 1, htmlExplain.expSection.size()), explainSection);

                // Lets listeners on the section list, such as a section menu, rebuild after the
                // list changed.
                BroadcastHelper.getInstance(getContext()).send(new Intent(Config.explainSectionsChangedAction));

                // Highlights are reapplied 500 ms later and limited to the new section by passing
                // its id as the keyword, so highlights elsewhere on the page are not redrawn.
                if (null != currentCusItem && null != currentCusItem.highLight) {
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setHighLight(currentCusItem.highLight, mWebView, data.sectionId());
                        }
                    }, 500);
                }
            }
            // Sectioned data that is neither appended nor loaded lazily is rendered to section
            // HTML natively. Line breaks are escaped because the HTML is placed inside a
            // JavaScript string literal. Everything else goes through injectOnlineExplain with
            // kinds off.
            if (0 != data.sectionStyle &&
                    !data.appendHtml && !data.loadOnExpand) {
                String jsonSectionStr = JniApi.getOlnExpSectionHtml(data);
                jsonSectionStr = HostCheck.escapeLineBreaks(jsonSectionStr);
                mWebView.evaluateJavascript(
                        DecoderFacade.decode(new byte[]{}, new byte[]{})
                                + data.uuid + DecoderFacade.decode(new byte[]{}, new byte[]{}) + jsonSectionStr
                                + DecoderFacade.decode(new byte[]{}, new byte[]{})
                                + data.appendHtml + DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        null);
            } else {
                injectOnlineExplain(data, false);
            }
        }
    }

    /**
     * 加载在线词典
     */
    private void loadOnlineDicts() {
        // Sources marked loadOnExpand are skipped here and fetched later by the section-expand URL
        // handler. The flag stops a second page-finish from issuing duplicate requests.
        if (null != htmlExplain && htmlExplain.olnData.size() != 0 && !olnDataProcessed) {
            for (int i = 0; i < htmlExplain.olnData.size(); i++) {
                if (!htmlExplain.olnData.get(i).loadOnExpand) {
                    loadOnlineDict(htmlExplain.olnData.get(i));
                }
            }
            olnDataProcessed = true;
        }
    }

    /**
     * 加载一个在线词典
     */
    private void loadOnlineDict(OnlineDicData data) {
        // Picks a loader by source: plugins with the DecoderFacade prefix go to AiTranslator,
        // other plugins go to DictLookup, libId -10 goes to the translation engines, and the rest
        // use DictApi. Every path ends in loadOnlineDictResult.
        if (!TextUtils.isEmpty(data.pluginName) &&
                data.pluginName.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            AiTranslator.runPluginExplain(data, new IOnlineExplainCallback() {
                @Override
                public void onExplainResult(boolean success, OnlineDicData response) {
                    loadOnlineDictResult(success, response);
                }
            });
        } else if (!TextUtils.isEmpty(data.pluginName)) {
            DictLookup.fetchOnlineExplain(data, new IOnlineExplainCallback() {
                @Override
                public void onExplainResult(boolean success, OnlineDicData response) {
                    loadOnlineDictResult(success, response);
                }
            });
        } else if (data.libId == -10) {
            loadOnlineTranslationResult(data);
        } else {
            DictApi.getInstance().loadOlnExplain(new OlnExplainCallback(activity, data, new IOnlineExplainCallback() {
                @Override
                public void onExplainResult(boolean success, OnlineDicData response) {
                    loadOnlineDictResult(success, response);
                }
            }));
        }
    }

    /**
     * Injects one placeholder section per translation engine, in engine order, as appended HTML
     * under the same uuid. Only the first one is prefixed with the uuid wrapper. The engines then
     * fill their sections through loadOnlineDictResult.
     */
    private void loadOnlineTranslationResult(OnlineDicData data) {
        List<TransEngineModel> engines = AiTranslator.getTransEngines();
        for (int i = 0; i < engines.size(); i++) {
            TransEngineModel em = engines.get(i);
            // inject
            String sep = DecoderFacade.decode(new byte[]{}, new byte[]{}) + em.id;
            String initHtml = JniApi.getExpSection(data.libId, sep, em.name, "", 0);
            if(i == 0) {
                initHtml = DecoderFacade.decode(new byte[]{}, new byte[]{}) + data.uuid +DecoderFacade.decode(new byte[]{}, new byte[]{}) + initHtml;
            }
            String generateInjectScript = JniApi.generateInjectScript(initHtml, true, data.uuid, false);
            mWebView.evaluateJavascript(generateInjectScript, null);
        }
        AiTranslator.AIChatItem chatItem = new AiTranslator.AIChatItem(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), data.word);
        chatItem.prepare();
        // Single Jump
        if (contentMode == ContentMode.DICT && null != jumpHistory && jumpHistory.size() == 1) {
            chatItem.mode = AiTranslator.TranslateMode.SINGLE_JUMP;
        } else {
            chatItem.mode = AiTranslator.TranslateMode.DEFAULT;
        }
        AiTranslator.translateWithEngines(engines, chatItem, new IOnlineExplainCallback() {
            @Override
            public void onExplainResult(boolean success, OnlineDicData response) {
                loadOnlineDictResult(success, response);
            }
        });
    }

    /**
     * Formats the stored template with the user agent and loads it as a URL, then loads a second
     * fixed URL. Both run on the current document, so the wiki page must already be loaded.
     */
    private void loadWikiStyle() {
        String template = BaseApplication.preferences.getString(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        template = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), EuUtil.getUserAgent(), template);
        mWebView.loadUrl(template);
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 根据idx开新的activity
     */
    private void navigateIndexInNewActivity(DBIndex idx) {
        // An online record with a record id opens in the browser activity, and only when an
        // activity exists. Everything else opens HtmlViewActivity, carrying the entry and its
        // record type for cg entries or -9999 otherwise.
        if (idx.recordType == -9994 && !TextUtils.isEmpty(idx.olnRecordId)) {
            if (activity != null) {
                DictCommonWebViewActivity.open(activity, idx.olnRecordId, idx.word,
                        ContentMode.BROWSER_WITH_PARENT_CONTROL);
            }
            return;
        }
        Context c = getContext();
        Intent intent = new Intent();
        intent.setClass(c, HtmlViewActivity.class);
        if(idx.isCg()) {
        	intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), idx.recordType);
        }
        else {
        	intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), -9999);
        }
        intent.putExtra(DBIndex.IntentExtraName(), idx);
        // Recite and browser modes add a DecoderFacade boolean extra so the new screen can tell
        // where it came from.
        if (isReciteMode() || isBrowserMode())
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        startActivityCompat(intent, null);
    }

    private void navigateWiki(DBIndex idx) {
        // Acts only on wiki records (-9990). The word is URL-encoded before it goes into the wiki
        // URL format.
        if (idx == null || idx.recordType != -9990)
            return;

        String word = idx.word;
        word = HostCheck.encodeUrl(word);

        String url = AppConstants.dictBaseUrl + String.format(Config2.wikiUrlFormat, word);

        mWebView.loadUrl(url);
        // The spinner is hidden later, by onPageFinished or onPageCommitVisible.
        showProgressView();
    }

    private void showMultiCgSelector(final DBIndex cgidx, String cgtext) {
        if (activity == null)
            return;
        // Drops a fixed eight-character prefix before splitting the rest into choices, so the text
        // must be at least eight characters long. The chosen index is passed to fetchExplain as
        // the sub-entry number.
        cgtext = cgtext.substring(8);
        final String []cgarray = cgtext.split(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle(activity.getString(R.string.cg_selector_title));
        b.setItems(cgarray, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
            	DictLookup.fetchExplain(cgidx, which, false, false, new DictLookup.ExplainCallback() {
                    @Override
                    public void onStartNetworkExecute(NetworkTask task) {}

                    @Override
                    public void onResult(boolean fromNetwork, DBIndex idx, HtmlExplain htmlExplain) {
                        if (htmlExplain != null && !TextUtils.isEmpty(htmlExplain.html) &&
                                idx != null && idx.word.equals(cgidx.word)) {
                            loadHtml(htmlExplain.html);
                        }
                    }
                });
            }
        });
        // Not cancelable, so the user has to pick one of the forms.
        b.setCancelable(false);
        b.create().show();
    }

    /**
     * 开启新的activity跳转
     */
    private void startActivityCompat(Intent intent, Integer code) {
        // Prefers the fragment so results return to it. A null code means a plain start. With
        // neither fragment nor activity, FLAG_ACTIVITY_NEW_TASK is required because the fallback
        // context is not an Activity.
        if (fragment != null) {
            if (code == null) {
                fragment.startActivity(intent);
            } else {
                fragment.startActivityForResult(intent, code);
            }
        } else if (activity != null) {
            if (code == null) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, code);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    /**
     * Reached from a page command URL after switchPrintLayout's script has run. An empty word is
     * replaced, also in currentIdx, by the default print title. The page prints to A4 without
     * margins at the display's DPI, using the word as the resolution id and label.
     */
    private void printPageFinish() {
        String word = currentIdx.word;
        if (TextUtils.isEmpty(word)) {
            currentIdx.word = getContext().getString(R.string.print_default_title);
            word = currentIdx.word;
        }
        int dpi = getContext().getResources().getDisplayMetrics().densityDpi;
        PrintAttributes printAttrs = new PrintAttributes.Builder().
                setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution(word, word, dpi, dpi))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        String formatString = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String fileNameToSave = StorageFileUtils.formatFileName(String.format(formatString, word));

        final QuestionListener printer = new QuestionListener(printAttrs);
        File path;
        if (LocalStorage.scopedStorageEnabled){
            path = LocalStorage.getExternalStoragePrivateWithEudb(getContext());
        }else{
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }
        // Any existing file of the same name is deleted first so the new PDF can take its name.
        path.mkdirs();
        File saveFile = new File(path, fileNameToSave);
        if (saveFile.exists())
            saveFile.delete();


        printer.print(mWebView.createPrintDocumentAdapter(), path, fileNameToSave, new QuestionListener.PrintCallback() {

            @Override
            public void onFailure(String path) {
                HostCheck.enableWebCache(mWebView);
                if (printProgress != null) {
                    printProgress.dismiss();
                }

            }

            // Success opens the file and runs a script formatted with a value chosen by whether
            // the entry is cg. It re-enables the web cache only when an activity is present; the
            // failure path re-enables it unconditionally.
            @Override
            public void success(String path) {
                if (activity != null) {
                    EuUtil.openFile(activity, path);
                    String logic = currentIdx.isCg() ? DecoderFacade.decode(new byte[]{}, new byte[]{})
                            : DecoderFacade.decode(new byte[]{}, new byte[]{});
                    String jsString = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), logic);
                    mWebView.evaluateJavascript(jsString, null);
                    HostCheck.enableWebCache(mWebView);
                    if (printProgress != null) {
                        printProgress.dismiss();
                    }
                }
            }
        });
    }

    private void refreshTheme(WebView mWebView) {
        // Vocabulary pages get a theme chosen by night mode through a URL. AI history, support and
        // grammar pages get EuUtil's current theme through evaluateJavascript. Other modes are
        // left alone.
        if (ContentMode.VOCABULARY == contentMode) {
            String currentTheme = EuUtil.isNightMode() ? DecoderFacade.decode(new byte[]{}, new byte[]{})
                    : DecoderFacade.decode(new byte[]{}, new byte[]{});
            mWebView.loadUrl(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), currentTheme));
        } else if ((contentMode == ContentMode.AI_HISTORY || 
            contentMode == ContentMode.SUPPORT || 
            contentMode == ContentMode.AI_GRAMMAR_ANALYZE
            ) && mWebView != null) {
            String jsString = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), EuUtil.getCurrentTheme());
            mWebView.evaluateJavascript(jsString, null);
        }
    }

    /**
     * The system receiver is registered as not exported, so only broadcasts from this app reach
     * it, for two DecoderFacade actions. The refresh receiver is registered on BroadcastHelper
     * separately.
     */
    private void registerBroadCastReceiver() {
        receiver = new AnnotateEditFinishReceiver(mWebView, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        filter.addAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);

        BroadcastHelper.getInstance(
                JniApi.getAppContext()
        ).registerReceiver(refreshBroadcastReceiver,
                new IntentFilter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
    }

    public static String removeRemotionVideoEntry(String html) {
        // Null-safe, and every match of the entry pattern is removed.
        if (html == null) return null;
        return REMOTION_ENTRY_PATTERN.matcher(html).replaceAll("");
    }

    private void saveLastHighLightColor(String color) {
        // apply() writes asynchronously; a read right after still sees the new value through the
        // same preferences object.
        BaseApplication.preferences.edit().putString(Config2.lastHighLightColorKey, color).apply();
    }

    private void saveScrollPosY() {
        // Sends the current history depth. The page answers through getPagePosY with that depth,
        // so the scroll and expand state land on the top history entry before a jump.
        String jsString = DecoderFacade.decode(new byte[]{}, new byte[]{}) + jumpHistory.size()
                + DecoderFacade.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(jsString);
    }

    private boolean showExplain() {
        // Only apps with the FeatureFlags string flag consult the preference. Everyone else always
        // gets true.
        if (FeatureFlags.hasFlagStringC(getContext())) {
            return BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        }
        return true;
    }

    private void showVocabSources(String word) {
        if (!TextUtils.isEmpty(word)) {
            VocabItem vocabItem = new VocabItem();
            // The native lookup holds the CustomizeManager class lock, matching other code that
            // locks on it. The source screen opens only when the item has a word and at least one
            // source, with request code 107.
            synchronized (CustomizeManager.class) {
                JniApi.getVocabItemByWord(JniApi.ptr_Customize(), vocabItem, word);
            }
            if (vocabItem.idx != null && !TextUtils.isEmpty(vocabItem.idx.word)
                    && vocabItem.sources != null && !vocabItem.sources.isEmpty()) {
                Intent it = new Intent(getContext(), VocabSourceViewActivity.class);
                it.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), vocabItem);
                startActivityCompat(it, 107);
            }
        }
    }

    /**
     * Shows the vocab sources of the current study word, using the same {@code currentCusItem}
     * as {@link #vocabContextJsonForCurrentStudyWord()}.
     */
    private void showVocabSourcesForCurrentStudyWord() {
        // Uses the same rating and preference gate as vocabContextJsonForCurrentStudyWord, so the
        // button and the JSON section agree.
        if (currentCusItem == null || currentCusItem.rating <= 0) return;
        if (!BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) return;
        DBIndex idx = currentCusItem.idx;
        showVocabSources(idx.word);
    }

    private void showWikiImages(String html) {
        // A DecoderFacade replacement is applied before the text is formatted into the URL that is
        // loaded.
        html = html.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        mWebView.loadUrl(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), html));
    }

    /**
     * 打开批注编辑页面
     */
    private void startAnnotateActivity(String annotation) {
        // Passes the entry, the highlight id, and the two parts of the stored highlight. Fewer
        // than two parts throws, which is why callers wrap this in try.
        Intent intent = new Intent(getContext(), AnnotateEditActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), currentIdx);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), annotation);
        String[] texts = CustomizeManager.splitHighlightItem(currentIdx, annotation);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), texts[0]);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), texts[1]);
        // Copies a hide flag to the editor when the host activity was itself started with that int
        // extra set to 1.
        if (activity != null && activity.getIntent()
                .getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        }
        getContext().startActivity(intent);
    }

    private void switchPrintLayout() {
        // Printing is refused with a toast when there is no activity, or when it is destroyed
        // while the window helper is fullscreen.
        if (activity == null || (activity.isDestroyed() && DictLoadingActivity.WindowHelper.isFullscreen())) {
            EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.print_not_available));
            return;
        }
        if (activity != null) {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(com.altatro.R.attr.progressDialogTheme, typedValue, true);
            printProgress = new ProgressDialog(activity, typedValue.data);
        } else {
            printProgress = new ProgressDialog(activity);
        }

        printProgress.show();
        // The web cache is turned off before the print-layout script runs. printPageFinish's
        // callbacks turn it back on.
        HostCheck.disableWebCache(mWebView);
        if (currentIdx == null)
            return;

        // The word has its line breaks escaped because it is placed into a JavaScript string. The
        // cg/non-cg type chooses the layout variant.
        String types = currentIdx.isCg() ? DecoderFacade.decode(new byte[]{}, new byte[]{})
                : DecoderFacade.decode(new byte[]{}, new byte[]{});
        String jsString = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                HostCheck.escapeLineBreaks(currentIdx.word), types);
        mWebView.evaluateJavascript (jsString, null);
    }

    /** Vocab source JSON for the current study word, or null. */
    final String vocabContextJsonForCurrentStudyWord() {
        // Null unless the current item is rated and the preference is on. Otherwise it returns
        // VocabSourceUtils' source JSON for that item's word.
        if (currentCusItem == null || currentCusItem.rating <= 0) return null;
        if (!BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) return null;
        DBIndex idx = currentCusItem.idx;
        return VocabSourceUtils.getSourceJsonForWord(idx.word);
    }

    public void clearThumbnail() {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    public int currentRecordType() {
        // -9999 is the same record-type value navigateIndexInNewActivity uses for non-cg entries.
        if (currentIdx == null)
            return -9999;
        return currentIdx.recordType;
    }

    public void doShare() {
        // Whether the share is a video is decided on each call. The ShareHelper, however, is
        // created once with the value from the first call and reused after that.
        final boolean isVideo;
        if (mShareInfo.containsKey(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            isVideo = mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})).equals(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else {
            isVideo = false;
        }

        if (shareManager == null) {
            shareManager = new ShareHelper(activity, isVideo);
        }

        try {
            // With no stored payload, the share is built from the current URL's query. It stops
            // when the URL is empty or has no query. A missing title falls back to the page title,
            // a missing link to the page URL, and a missing description to the title.
            if (mShareInfo.isEmpty()) {
                String url = mWebView.getUrl();
                if (TextUtils.isEmpty(url)) return;
                Map<String, String> q = EuUtil.parseQuery(Uri.parse(url));
                if (q.isEmpty()) return;
                String dictName = q.get(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String u = q.get(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String desc = q.get(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String t = q.get(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String title = mWebView.getTitle();
                if (TextUtils.isEmpty(t)) {
                    t = title;
                }
                if (TextUtils.isEmpty(u)) {
                    u = url;
                }
                if (TextUtils.isEmpty(desc)) {
                    desc = t;
                }
                shareManager.setWebPageContent(t, desc, desc, u, dictName);
            } else {
                // A video share passes seven payload fields and a web-page share passes five, all
                // read from mShareInfo by DecoderFacade keys.
                if (isVideo) {
                    shareManager.setVideoContent(
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    );

                } else {
                    shareManager.setWebPageContent(
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{})),
                            mShareInfo.get(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    );
                }
            }
            shareManager.showShareBoard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void hideConfigAppButton() {
        // Hides the button only when it is currently visible, so repeated calls do nothing.
        if (activity != null) {
            TextView configAppLabel = (TextView) activity.findViewById(R.id.configAppButton);
            if (configAppLabel != null && configAppLabel.getVisibility() == View.VISIBLE) {
                configAppLabel.setVisibility(View.GONE);
            }
        }
    }

    public void hideProgressView() {
        hideProgressView(null);
    }

    public void highlightNext(boolean isPrevious) {
        int offset;
        if (isPrevious) {
            offset = -1;
        } else {
            offset = 1;
        }

        // offset -1 moves to the previous match and +1 to the next. The script is run as a URL
        // load.
        String escaptedJSFunc = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), offset);
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + escaptedJSFunc);
    }

    /**
     * Highlights occurrences of the word in the page through JavaScript.
     *
     * @return always 0
     */
    public int highlightWord(String word, String wordPrefix, boolean reset) {
        // A prefix limits the search to elements of a class built from it. Line breaks in the word
        // are escaped so the JavaScript literal stays valid, and reset picks the second
        // DecoderFacade argument that clears earlier marks.
        String className = TextUtils.isEmpty(wordPrefix) ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : DecoderFacade.decode(new byte[]{}, new byte[]{}) + wordPrefix + DecoderFacade.decode(new byte[]{}, new byte[]{});
        word = word.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        word = HostCheck.escapeLineBreaks(word);
        String escaptedJSFunc;
        String rem = DecoderFacade.decode(new byte[]{}, new byte[]{});
        if (reset) {
            rem = DecoderFacade.decode(new byte[]{}, new byte[]{});
        }
        escaptedJSFunc = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}) + className + DecoderFacade.decode(new byte[]{}, new byte[]{}), word, rem);
        mWebView.evaluateJavascript(escaptedJSFunc, null);
        return 0;
    }

    @Override
    protected void immerseTopBar(boolean isLightContent) {
        // Applies only inside DictCommonWebViewActivity, and only when both the toolbar and the
        // top-bar layout exist.
        if (activity == null || !(activity instanceof DictCommonWebViewActivity)) {
            return;
        }

        Toolbar mToolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        if (mToolbar == null) {
            return;
        }

        RelativeLayout topBarLayout = (RelativeLayout) activity.findViewById(R.id.topBarLayout);
        if (topBarLayout == null) {
            return;
        }

        realApplyImmerseTopBar(
                (BaseActivity) activity,
                mWebView,
                mToolbar,
                topBarLayout,
                isLightContent
        );
    }

    public boolean isBrowserMode() {
        return contentMode.isBrowserMode();
    }

    public boolean isPeldeNiaMode() {
        // Both PELDENIA modes count, with or without the header.
        return contentMode == ContentMode.PELDENIA || contentMode == ContentMode.PELDENIA_NO_HEADER;
    }

    public boolean isQuickSearchMode() {
        return contentMode == ContentMode.QUICKSEARCH;
    }

    public boolean isReciteMode() {
        return contentMode == ContentMode.RECITE;
    }

    public void jumpToAnchor(String anchor) {
        // Locale.US keeps String.format from changing characters with the device locale. The
        // anchor is inserted twice and is not escaped.
        mWebView.loadUrl(String.format(Locale.US, DecoderFacade.decode(new byte[]{}, new byte[]{}), anchor, anchor));
    }

    public void jumpToAnchorWithoutToggle(String anchor) {
        mWebView.loadUrl(String.format(Locale.US, DecoderFacade.decode(new byte[]{}, new byte[]{}), anchor));

    }

    public void jumpToNextPage() {
        try {
            int y = mWebView.getScrollY();
            // Scrolls by a fixed 500 pixels. No upper clamp is applied here, while
            // jumpToPreviousPage clamps at 0; for example, 300 - 500 becomes 0.
            y = Math.max(0, y + 500);
            mWebView.scrollTo(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToNextSection() {
        if (currentIdx == null) {
            return;
        }
        // cg pages scroll by a page height, and other entries ask the page script to move to the
        // next section.
        if (currentIdx.isCg()) {
            jumpToNextPage();
        } else {
            mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void jumpToPreviousPage() {
        try {
            int y = mWebView.getScrollY();
            y = Math.max(0, y - 500);
            mWebView.scrollTo(0, y);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jumpToPreviousSection() {
        if (currentIdx == null) {
            return;
        }
        if (currentIdx.isCg()) {
            jumpToPreviousPage();
        } else {
            mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadExplain(DBIndex idx, HtmlExplain htmlExplain) {
        // Sets the entry and explanation before loading, so performWebViewFinishLoadAction sees
        // the matching pair.
        this.currentIdx = idx;
        this.htmlExplain = htmlExplain;
        loadHtml(this.htmlExplain.html);
    }

    public void loadHtml(String data) {
        // Empty HTML is ignored and leaves the old page and flags in place.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        switch (contentMode) {
            case RECITE:
                data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));

                break;

            case PELDENIA:
            case PELDENIA_NO_HEADER:
                data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
                break;

            default:
                if (BaseApplication.isDebugMode) {
                    // In debug builds inside MainTabActivity, a first-level page loses one more
                    // fragment. The break then leaves the switch early and skips the default
                    // replacement below.
                    if (activity != null && (activity instanceof MainTabActivity)) {
                        if (jumpHistory.size() <= 1) {
                            data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "");
                        }
                        data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
                            break;
                        }
                    }
                data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }

        // Quick-search and recite pages insert currentIdx.word, so currentIdx must be set before
        // loading in those modes.
        if (isQuickSearchMode()) {
            String hint = DecoderFacade.decode(new byte[]{}, new byte[]{});
            hint += getContext().getString(R.string.quickSearchLabel);
            data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}) + hint + DecoderFacade.decode(new byte[]{}, new byte[]{}) + currentIdx.word + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else if (isReciteMode()) {
            data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), currentIdx.word);
        }

        data = data.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), data, DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);

        // Resets the stored scroll and re-arms loadOnlineDicts for the new document.
        mWebView.currentScrollY = 0;
        olnDataProcessed = false;
    }

    public void loadSpeech() {
        try {
            if (isReciteMode()){
                return;
            }
            if (isBrowserMode()){
                return;
            }
            if (currentIdx==null){
                return;
            }
            Context context = getContext();
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

            // A null word, or one with a space, that has no positive record id counts as a phrase
            // and uses the phrase preference. Single words use the auto-speech preference unless
            // skipAutoSpeech is set. These flags come from the default shared preferences, not
            // BaseApplication.preferences.
            if ((currentIdx.word == null || currentIdx.word.contains(" ")) && currentIdx.recordId <= 0) {
                if (pref.getBoolean(Config2.PREF_AUTO_SPEECH_PHRASE, false)) {
                    DictReader.getInstance2().readText(currentIdx.word, false, false, context);
                }
            } else if (pref.getBoolean(Config2.PREF_AUTO_SPEECH, false) && !skipAutoSpeech) {
                // With the in-fragment preference on, an ExplainFragment plays the speech itself
                // instead of DictReader.
                if (pref.getBoolean(Config2.PREF_SPEECH_IN_FRAGMENT, false) && fragment instanceof ExplainFragment) {
                    ((ExplainFragment) fragment).playSpeech();
                } else {
                    DictReader.getInstance2().readText(currentIdx.word, false, false, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadThumbnail() {
        boolean defaultIfNotFound = true;
        // The DecoderFacade preference defaults to true, so thumbnails load unless turned off.
        if (!BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{},new byte[]{}), defaultIfNotFound)) {
            return;
        }
        File image = new File(LocalStorage.getTempPath(), currentIdx.word);
        // A cached image named after the word in the temp folder is shown directly. The random
        // number in the URL makes each load string different.
        if (image.exists()) {
            Random rand = new Random();
            String url = String.format(DecoderFacade.decode(new byte[]{},new byte[]{}),
                    image.getAbsolutePath(), rand.nextInt());
            mWebView.loadUrl(url);
        } else {
            td.loadPage(currentIdx.word);
        }
    }

    public void navigateCgCategory(int index) {
        // The native category lookup replaces the entry's record type. When native code is ready
        // the HTML comes back at once; otherwise it is fetched asynchronously with flag 0.
        int originalFlags = JniApi.getWhichCg(index);
        currentIdx.recordType = originalFlags;
        if (DictLookup.isNativeReady()) {
            String html = DictLookup.getCategoryName(index);
            mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{},new byte[]{}),
                    html, DecoderFacade.decode(new byte[]{},new byte[]{}),
                    DecoderFacade.decode(new byte[]{},new byte[]{}),
                    null);
        }else{
            DictLookup.ExplainCallback explainCallback =  new DictLookup.ExplainCallback() {
                @Override
                public void onResult(boolean success, DBIndex idx, HtmlExplain htmlExplain) {
                    mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{},new byte[]{}),
                            htmlExplain.html, DecoderFacade.decode(new byte[]{},new byte[]{}),
                            DecoderFacade.decode(new byte[]{},new byte[]{}), null);
                }

                @Override
                public void onStartNetworkExecute(NetworkTask request) {

                }
            };
            if (activity!=null){
                DictLookup.explainAsync(activity, currentIdx, 0, null, explainCallback);
            }else{
                DictLookup.lookupAsync(getContext(), currentIdx.word, currentIdx.context, 0, null, explainCallback);
            }

        }
    }

    public void navigateCgWord(String word) {
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }
        try {
            // The looked-up index keeps the raw word as its title text. Errors are logged, and no
            // jump happens.
            DBIndex idx = DictLookup.lookupWord(word);
            setNavigateActionBarTitle(idx, word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateIndex(DBIndex jumpIdx, boolean jump) {
        navigateIndex(jumpIdx, jump, null);
    }

    /**
     * 查看原型词
     */
    public void navigateOrgCg() {
        String orgVerb;
        if (currentIdx == null) {
            return;
        }
        // The base form comes from the native lookup by record id. navigateWord still requires
        // shouldJump to be true.
        orgVerb = DictLookup.getOrgVerb(currentIdx.recordId);
        navigateWord(orgVerb, false);
    }

    /**
     * 查询新的单词
     */
    public void navigateWord(String word, final boolean deflex) {
        if (!shouldJump) {
            return;
        }
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }
        try {
            boolean newWindowEnabled = BaseApplication.preferences.getBoolean(Config2.PREF_OPEN_IN_NEW_WINDOW, false);
            // Despite its name, this flag is true whenever a fragment is attached or the host is
            // ReciteLearningActivity. Only then can the new-window preference open a separate
            // window.
            boolean isReciteMode = (this.fragment!=null||this.activity instanceof ReciteLearningActivity);
            if (newWindowEnabled && isReciteMode && !FeatureFlags.isNewWindowDisabled(activity)) {
                if (DictLoadingActivity.WindowHelper.isFullscreen()){
                    DictLoadingActivity.openUrl(word);
                }else{
                    DictLoadingActivity.launch(word, null, activity, false, false, false);
                }
            } else {
                // Here the word is parsed with true, while navigateWordFromSelection passes false.
                // The resulting index goes through setNavigateActionBarTitle like other jumps.
                final DBIndex idx = DictLookup.parseWordIndex(word, true);
                setNavigateActionBarTitle(idx, idx.word);
            }
            // Only an exact ExplainFragment, not a subclass, is refreshed after the jump.
            if (fragment!=null&&fragment.getClass()==ExplainFragment.class){
                ((ExplainFragment)fragment).refreshAfterJump();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateWordFromSelection(String word) {
        if (mTopSearchBarCloseListener != null) {
            mTopSearchBarCloseListener.closeTopSearchBar();
        }
        try {
            // The selected text is used as the title as given, not the parsed word.
            final DBIndex idx = DictLookup.parseWordIndex(word, false);
            setNavigateActionBarTitle(idx, word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onActionItemClicked(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search_selection) {
            // Sets shouldJump itself so navigateWord is allowed. Dictionary modes navigate in
            // place, and other modes open the selection in a new screen.
            getSelectText(() -> {
                shouldJump = true;
                if (contentMode == ContentMode.DICT || contentMode == ContentMode.DICT_DIALOG) {
                    navigateWord(mSelectedText, false);
                } else {
                    final DBIndex idx = DictLookup.parseWordIndex(mSelectedText, false);
                    navigateIndexInNewActivity(idx);
                }
            });
        } else if (id == R.id.action_speak) {
            getSelectText(() -> {
                DictReader.getInstance2().stopReading();
                DictReader.getInstance2().readText(mSelectedText, false, false, activity);
            });
            // Speak and highlight return false, while every other handled item returns true.
            return false;
        } else if (id == R.id.action_highlight) {
            String lastHighLightColor = getLastHighLightColor();
            // The new highlight uses the colour last stored for later highlights.
            mWebView.loadUrl(DecoderFacade.decode(new byte[]{},new byte[]{}) + lastHighLightColor + DecoderFacade.decode(new byte[]{},new byte[]{}));
            return false;
        } else if (id == R.id.action_add_fav) {
            getSelectText(this::addToFavAction);
        } else if (id == R.id.action_copy) {
            try {
                getSelectText(() -> HostCheck.copyToClipboard(activity, mSelectedText));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.action_annotate) {
            try {
                if (highLightId != null) {
                    startAnnotateActivity(highLightId);
                }
            } catch (Exception e) {
                // 打开笔记失败时忽略
            }
        } else if (id == R.id.action_delete_highlight) {
            // The page returns the selected highlight keys, and deleteHighlightItems removes their
            // stored data and attachments.
            mWebView.evaluateJavascript(DecoderFacade.decode(new byte[]{},new byte[]{}), this::deleteHighlightItems);
        } else if (id == R.id.action_color_red) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_RED);
            }
        } else if (id == R.id.action_color_orange) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_ORANGE);
            }
        } else if (id == R.id.action_color_green) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_GREEN);
            }
        } else if (id == R.id.action_color_blue) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_BLUE);
            }
        } else if (id == R.id.action_color_yellow) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_YELLOW);
            }
        } else if (id == R.id.action_color_violet) {
            if (highLightId != null) {
                changeHighLightColor(HIGHLIGHT_COLOR_VIOLET);
            }
        } else if (id == R.id.action_share) {
            getSelectText(() -> {
                Intent intent = new Intent(DecoderFacade.decode(new byte[]{},new byte[]{}));
                intent.setType(DecoderFacade.decode(new byte[]{},
                        new byte[]{}));
                intent.putExtra(DecoderFacade.decode(new byte[]{},new byte[]{}), mSelectedText);
                getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.share_to)));
            });
        }

        return true;
    }

    @Override
    public void onPageCommitVisible(WebView web, String url) {
        super.onPageCommitVisible(web, url);
        // URLs with the DecoderFacade marker hide the spinner as soon as content is visible,
        // before onPageFinished.
        if (url!=null&&url.contains(DecoderFacade.decode(new byte[]{},new byte[]{}))){
            hideProgressView();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The theme refresh runs before the ignore check, so even ignored pages get the theme.
        TextView orcLoginLabel = activity==null?null:(TextView) activity.findViewById(R.id.title_text);
        baseOnPageFinished(view, orcLoginLabel,url);
        refreshTheme(view);
        // Ignored URLs, and pages whose title equals the DecoderFacade value, return before the
        // spinner is hidden and the listener is told.
        if (ignoreUrl(url)
                || DecoderFacade.decode(new byte[]{},new byte[]{}).equals(view.getTitle())) {
            return;
        }
        hideProgressView();
        if (currentIdx != null && currentIdx.word != null) {
            // The wiki style is reloaded only for a wiki record whose word already finished once,
            // as recorded in globalLastSearchWord.
            if (url != null
                    && (url.contains(DecoderFacade.decode(new byte[]{},new byte[]{}))
                    && globalLastSearchWord.equals(currentIdx.word)) && currentIdx.recordType == -9990) {
                loadWikiStyle();
            }
            if (htmlClientChangeListener != null) {
                htmlClientChangeListener.onHtmlPageFinished();
            }
            // 触发一次重新布局
            view.setLeft(1);
            view.setLeft(0);
        } else {
            if (htmlClientChangeListener != null) {
                htmlClientChangeListener.onHtmlPageFinished();
            }
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME.
        if (errorCode == -10) { // Failed to loadUrl (ERR_UNKNOWN_URL_SCHEME)
            // Don't stop the loading if the URL scheme is not known
            return;
        }
        try {
            // The broken page is cleared and the cache emptied, then handler message 1 loads the
            // fallback page.
            view.stopLoading();
            view.clearView();
            view.clearCache(true);
            Message msg = handler.obtainMessage();
            msg.what = 1;
            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The error dialog shows the message, URL and code. Without an activity, only the
            // spinner is hidden and the base class is told once before returning.
            if (activity!=null){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                final String message = getContext().getString(R.string.load_error)+ "\n" +
                                        description + "\n" + failingUrl + "\n" + errorCode;
                builder.setMessage(message)
                        .setCancelable(true)

                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                final AlertDialog dialog = builder.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface arg0) {
                        if (htmlClientChangeListener != null) {
                            htmlClientChangeListener.onPopviewRequested();
                        }
                    }

                });
                hideProgressView();
            }else{
                hideProgressView();
                super.onReceivedError(view, errorCode, description, failingUrl);
                return;
            }
        } catch (Exception e) {
            // 出错时交给父类处理
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    public void onWebViewAttached() {
        // Re-registers only after a detach, so calling this twice does not register twice.
        if (receiver == null) {
            registerBroadCastReceiver();
        }
    }

    public void onWebViewDetached() {
        if (receiver != null) {
            // Both the system and the local receivers are unregistered. Nulling receiver makes a
            // second detach do nothing and lets attach register again.
            getContext().unregisterReceiver(receiver);
            BroadcastHelper.getLocalManager(JniApi.getAppContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
        receiver = null;
    }

   @Override
   protected void performNavigationAction(String action) {
       if (activity == null) {
           return;
       }
       // One DecoderFacade action finishes the activity, and any other action acts as a back
       // press.
       if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
           activity.finish();
       } else {
           activity.onBackPressed();
       }
   }

   public void performWebViewFinishLoadAction(final WebView view) {
       // Needs a current entry with a word. It records the word globally and reloads the customize
       // item before any page update.
       if (currentIdx==null)
           return;
       if (currentIdx.word==null)
           return;
       globalLastSearchWord=currentIdx.word;
       currentCusItem= CustomizeManager.getCustomizeInfo(currentIdx.word,currentIdx.recordType);
        // Wiki records only get their wiki style. All other records get notes, highlights, stars,
        // online sections and scroll restore below.
        if (currentIdx.recordType==-9990) {
            loadWikiStyle();
        } else {
            Boolean showHistorySearch=BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),false);
            if (showHistorySearch) {
                long p=JniApi.ptr_Customize();
                int count=JniApi.getHistorySearchCount(p,currentIdx.word,currentIdx.recordType);
                // The history-count badge shows only for counts above 1; otherwise a reset URL
                // runs.
                if (count>1) {
                    view.loadUrl(String.format(Locale.US, ByteStringDecoder.decode(new byte[]{}, new byte[]{}), count));
                } else {
                    view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Auto-add applies outside recite mode when the preference is on.
            if (contentMode!=ContentMode.RECITE&&BaseApplication.preferences.getBoolean(Config2.autoAddStudyKey,false)){
                // Entries with bit 8 set in tag are not auto-added. For example, tag 12 skips and
                // tag 4 adds.
                if ((currentIdx.tag&8)==0) {
                    // An unrated item gets rating 1, and an existing rating of 3 stays 3.
                    currentCusItem.rating = Math.max(1, currentCusItem.rating);
                    if (contentMode == ContentMode.PELDENIA){
                        boolean shouldReport = true;
                        // In PELDENIA mode inside DictLoadingActivity, the quiet add reports only
                        // while a sync is running. Elsewhere in PELDENIA it always reports.
                        if(activity instanceof DictLoadingActivity){
                            shouldReport = DictLoadingActivity.isSyncing;
                        }
                        CustomizeManager.addStudyItemQuiet(currentIdx, currentCusItem.rating,shouldReport);
                    }else {
                        CustomizeManager.addStudyItem(currentIdx, currentCusItem.rating);
                    }
                }


            }




            if (currentCusItem.rating>0) setStudyStarLevel(currentCusItem.rating,view);

            if (currentCusItem==null||currentCusItem.idx.word.equals(currentIdx.word)) {
                currentCusItem= CustomizeManager.getCustomizeInfo(currentIdx.word,currentIdx.recordType);
            }
            // The note section is written first, and highlights are applied in its callback, so
            // they are drawn after the note template is in place.
            setNote(view,true, currentCusItem.note, currentCusItem.likeIds(), customizeContextJsonForCurrentStudyWord(), vocabContextJsonForCurrentStudyWord(), result -> setHighLight(currentCusItem.highLight, view,null));
            loadThumbnail();
           // Online dictionaries load last, after local sections and highlights exist.
           loadOnlineDicts();

            if (!TextUtils.isEmpty(currentIdx.expandState)) {
                // restore the expand state first, then the scroll position once the layout has settled
                mWebView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.expandState + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    300);
                mWebView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(
                                ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + currentIdx.scrollPosY + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    600);
            } else {
                // With no saved expand state, a single script runs instead of the delayed
                // restores.
                view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            String loading = JniApi.getAppContext().getString(R.string.loading);
            // The localized loading text is formatted into a script so the page shows it in this
            // language.
            mWebView.evaluateJavascript(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), loading), null);
        }
        if (fragment != null && fragment.getClass() == ExplainFragment.class) {
            ((ExplainFragment) fragment).applyCustomizeItem(currentCusItem);
        }
        // Syncing is started on every finished load.
        CustomizeManager.syncCustomize(false);
        loadSpeech();
        // The link-hiding preference defaults to true.
        toggleHtmlLink(BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),true));
        if(currentIdx.anchorPos!=null){
            // An anchor with the highlight marker holds a target element id followed by words to
            // highlight. The words start three characters after the marker, and a DecoderFacade
            // value replaces one specific target id.
            if(currentIdx.anchorPos.startsWith(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) && currentIdx.anchorPos.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))){
                try {
                    int hlStart = currentIdx.anchorPos.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idxStart = currentIdx.anchorPos.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    final String[] hlwords = currentIdx.anchorPos.substring(hlStart + 3).split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    String targetId = currentIdx.anchorPos.substring(idxStart+1,hlStart)+ ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    if (targetId.equals(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                        targetId = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                    final String targetId2 = targetId;
                    view.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + targetId2+ ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Highlighting waits 500 ms so the scroll to the target runs first.
                    mWebView.postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // longest words first so shorter ones don't split them
                                    Arrays.sort(hlwords, (a,b) -> b.length()-a.length());
                                    for (int i=0;i<hlwords.length;i++){
                                        highlightWord(hlwords[i],targetId2,true);
                                    }
                                }
                            },
                            500);
                } catch (Exception e) {
                }
            }
            else {
                // Anchor parts run from last to first, and empty parts are skipped.
                String[] stack=currentIdx.anchorPos.split(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                for(int i=stack.length-1;i>=0;i--){
                    if (stack[i].length()>0)
                        view.evaluateJavascript(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) +stack[i]+ ByteStringDecoder.decode(new byte[]{}, new byte[]{}),null);
                }
            }

        }
        if(onPerformWebViewCommandListener!=null){
            onPerformWebViewCommandListener.onPerformWebViewFinishLoad();
        }
   }

    public  void printPage(){
        // Requires an activity. The print layout starts when the storage request calls back.
        if (activity == null) return;
        PermissionRequester.requestStorageAccess(activity,permission->
                switchPrintLayout()
        );
    }

   public void refreshCustomizeContextSection() {
        // Fills the section from the vocab source JSON, using a DecoderFacade default when that is
        // empty.
        String json = vocabContextJsonForCurrentStudyWord();
        if (TextUtils.isEmpty(json)) {
            json = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String js = ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            + json
            + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        mWebView.evaluateJavascript(js, null);
   }

   public void reloadIndex() {
        // Keeps the scroll position by default.
        reloadIndex(true);
   }

    public void removeHighlight() {
        String uri = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
       mWebView.loadUrl(uri);
   }

   @Override
   protected void restoreDefaultTopBar() {
       // Restores the bar only inside DictCommonWebViewActivity when the toolbar and search bar
       // both exist.
       if (activity != null && activity instanceof DictCommonWebViewActivity) {
           Toolbar mToolbar = activity.findViewById(R.id.toolbar);
           if (mToolbar != null) {
               RelativeLayout mRlSearchBar = activity.findViewById(R.id.rl_search_bar);
               if (mRlSearchBar != null) {
                   realApplyRestoreDefaultTopBar((BaseActivity) activity, mWebView, mToolbar, mRlSearchBar, EuUtil.getToolbarHeight(activity));
               }
           }
       }
   }

    public void setHideRemotionVideoEntry(boolean flag) {
        hideRemotionVideoEntry = flag;
    }

   public void setHighLight(String anotes, final WebView view, String keyword) {
       // Nothing is drawn when there are no stored highlights. With a keyword, nothing is drawn
       // unless the stored text contains it, which limits redraws to one section.
       if (TextUtils.isEmpty(anotes))
           return;
       if (keyword!=null&&keyword.length()>0&&!anotes.contains(keyword))
           return;
       // The repeat preference defaults to false. Two replacements prepare the stored text for the
       // script, and a null keyword is formatted as the text null.
       boolean repeat = BaseApplication.preferences.getBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
       anotes = anotes.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
       anotes = anotes.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
       view.loadUrl(String.format(
               ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
               anotes, keyword, repeat ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
       );
   }

    public void setNavigateActionBarTitle(DBIndex index, String textData) {
        // For wiki records, the text is cleaned with two replacements and passed to
        // JniApi.simplize.
        if (index.recordType == -9990) {
            JniApi.simplize(textData.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "").replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " "));
        }
        // Scroll is saved before leaving, so going back can restore the current page's position.
        saveScrollPosY();
        // An exact ExplainFragment navigates in place with history and refreshes its menu, and
        // opens the index when the home tab is selected. A fragment of any other class does
        // nothing. Without a fragment, PELDENIA views jump in place, and everything else opens a
        // new screen.
        if (fragment != null) {
            if (fragment.getClass() == ExplainFragment.class) {
                this.storeJumpHistory = true;
                navigateIndex(index, false);
                if (MainApplication.isHomeTabSelected()) {
                    ((ExplainFragment) fragment).openIndex(index);
                }
                ((ExplainFragment) fragment).refreshMenu();
            }
        } else if (mWebView.contentMode == ContentMode.PELDENIA) {
            this.storeJumpHistory = true;
            navigateIndex(index, false);
        } else {
            navigateIndexInNewActivity(index);
        }
    }

    public void setNote(WebView mWithView, boolean noteBody, String string, String script, String addition, String secondAddition, ValueCallback<String> resultCallback) {
        boolean enableefword = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        boolean enableefsec = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        boolean enablesec = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), false);
        // The note is line-break escaped and one DecoderFacade character becomes a space, so it
        // fits in a JavaScript literal.
        final String selectedString = HostCheck.escapeLineBreaks(string == null ? "" : string).replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), " ");
        final StringBuilder sb = new StringBuilder();
        sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        sb.append(selectedString);
        sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String jsline = sb.toString();

        // The script section is added only when its preference (default true) is on and a script
        // exists; otherwise its flag is turned off.
        if (enableefsec) {
            if (!TextUtils.isEmpty(script)) {
                jsline = jsline + DecoderFacade.decode(new byte[]{}, new byte[]{}) + script + DecoderFacade.decode(new byte[]{}, new byte[]{});
            } else {
                enableefsec = false;
            }
        }
        // Both context parts are added when either is present, with a DecoderFacade default
        // standing in for the empty one. When both are empty the flag is turned off.
        if (enableefword) {
            if (TextUtils.isEmpty(addition) && TextUtils.isEmpty(secondAddition)) {
                enableefword = false;
            } else {
                String addition1 = TextUtils.isEmpty(addition) ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : addition;
                String addition2 = TextUtils.isEmpty(secondAddition) ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : secondAddition;
                jsline = jsline + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + addition1 + DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + addition2 + DecoderFacade.decode(new byte[]{}, new byte[]{});
            }
        }
        // This flag only feeds the template decision below; no highlight text is added to the
        // script.
        if (enablesec) {
            if (currentCusItem == null || TextUtils.isEmpty(currentCusItem.highLight)) {
                enablesec = false;
            }
        }
        // With noteBody, the template is built first and the note script runs in its callback.
        // finalEffectiveAddition is false only when nothing is enabled and the note is empty.
        // Without noteBody, only the note script runs.
        if (noteBody) {
            final boolean finalEffectiveAddition = enableefword || enableefsec || enablesec || !TextUtils.isEmpty(selectedString);
            final String finalJsline = jsline;
            final WebView webView = mWithView;
            setNoteTemplate(mWithView, finalEffectiveAddition, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    webView.evaluateJavascript(finalJsline, resultCallback);
                }
            });
        } else {
            mWithView.evaluateJavascript(jsline, resultCallback);
        }
    }

    public void setNoteTemplate(WebView mWithView, boolean lastItem, ValueCallback<String> resultCallback) {
        // The native note template uses the night-mode preference, which defaults to true.
        // lastItem chooses which of two script wrappers is used.
        final boolean nightMode = BaseApplication.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        final String evaluate = JniApi.getHTMLTemplateNote(JniApi.ptr_DicLib(), nightMode);
        if (lastItem) {
            final StringBuilder sb = new StringBuilder();
            sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            sb.append(evaluate);
            sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            final String jsline = sb.toString();
            mWithView.evaluateJavascript(jsline, resultCallback);
        } else {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            sb2.append(evaluate);
            sb2.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            final String jsline = sb2.toString();
            mWithView.evaluateJavascript(jsline, resultCallback);
        }
    }

    public void setOnHtmlClientChangeListener(OnHtmlClientChangeListener listener) {
        htmlClientChangeListener = listener;
    }

    public void setOnPerformWebViewCommandListener(OnPerformWebViewCommandListener listener) {
        onPerformWebViewCommandListener = listener;
    }

    public void setSelectedText(String selectedText) {
        mSelectedText = selectedText;
    }

    public void setShouldJump(boolean shoudJump) {
        // Also marks the text as changed.
        shouldJump = shoudJump;
        textChanged = true;
    }

    public void setStudyStarLevel(int byLevel, WebView mWithView) {
        // Level 0 is sent as -1, which also runs the extra script. Level 3 is sent as 3.
        if (byLevel == 0) {
            byLevel = -1;
        }
        mWithView.loadUrl(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), byLevel));
        if (byLevel == -1) {
            mWithView.evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    public void setmTopSearchBarCloseListener(TopSearchBarCloseListener mTopSearchBarCloseListener) {
        // Sets the static field, so the listener applies to all clients.
        ExplainWebViewClient.mTopSearchBarCloseListener = mTopSearchBarCloseListener;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Any key with Ctrl held, and left or right presses, clear focus and are consumed instead
        // of reaching the page.
        if (event.isCtrlPressed()) {
            view.clearFocus();
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            view.clearFocus();
            return true;
        }
        return super.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Plays the sound on the thread pool so the UI thread is not blocked.
     */
    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            DictLookup.playSound(params[0]);
            return null;
        }
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Works one character at a time, so backslashes added for quotes are never escaped twice.
        // For example, a'b becomes a\'b. The two line separators and the angle brackets are
        // written as unicode escapes, which keeps them from ending a JavaScript line or closing a
        // script tag. Null returns null.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '`': sb.append("\\`"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                case '<': sb.append("\\u003c"); break;
                case '>': sb.append("\\u003e"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL. External schemes open in the
        // browser.
        if (url == null)
            return false;
        if (AppLauncher.isSupportedScheme(url)) {
            return AppLauncher.openUrlInBrowser(activity, url);
        }
        String decodedUrl = url;
        // Matching runs on the decoded URL, and a decode failure falls back to the raw one.
        // Several branches still parse the raw url so Uri can decode the query parameters itself.
        try {
            decodedUrl = URLDecoder.decode(url, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            decodedUrl = url;
        }

        // The base class's handlers get the first chance to consume the URL.
        if (baseShouldOverrideUrlLoading(activity, view, decodedUrl)) {
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {

            if (fragment != null) {
                Toast.makeText(fragment.getActivity(), activity.getString(R.string.toast_play_sound), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.toast_play_sound), Toast.LENGTH_LONG).show();
            }
            // The sound name is the raw URL after a fixed six-character prefix.
            new PlaySoundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url.substring(6));
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            // Opening the login screen ends the current activity.
            activity.finish();
            return true;
        }

        if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                || decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            mWebView.loadUrl(HostCheck.fillUrlParams(AppConstants.DEFAULT_PAGE));
            return true;
        }

        if (decodedUrl.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            // The share payload JSON replaces mShareInfo, and an optional field is added to it.
            // The payload is then reused by later doShare calls.
            HostCheck.fillUrlParams(decodedUrl);
            try {
                Map<String, String> params = EuUtil.getQueryParams(Uri.parse(url));
                if (params.containsKey(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    mShareInfo = JsonHelper.fromJson(
                            params.get(DecoderFacade.decode(new byte[]{}, new byte[]{})), HashMap.class);
                }
                if (params.containsKey(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    mShareInfo.put(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                            params.get(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                }
                doShare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // Command namespace. Every branch returns on its own, and any command that no branch
        // matches is swallowed by the final return true.
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {

            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                performWebViewFinishLoadAction(view);
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }

            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String query = Uri.parse(decodedUrl).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // A query parameter takes priority. Otherwise the text after a fixed
                // twelve-character prefix is read, and with neither the current word is read.
                if (!TextUtils.isEmpty(query)) {
                    DictReader.getInstance2().readText(query, true, false, getContext());
                    return true;
                }
                String readText = null;
                if (decodedUrl.length() > 12) {
                    readText = decodedUrl.substring(12);
                }
                if (readText != null && readText.length() > 0) {
                    DictReader.getInstance2().readText(readText, true, false, getContext());
                } else {
                    DictReader.getInstance2().readWord(currentIdx, true, getContext(), new ResultCallback() {

                        @Override
                        public void onResult(boolean success, String filePath) {
                        }
                    });
                }
                return true;
            }

            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // In a fragment, back is tried first and the activity finishes only if the
                // fragment cannot go back. A destroyed activity only shows the status bar again.
                if (fragment != null) {
                    if (!((ExplainFragment) fragment).goBack())
                        if (activity != null)
                            activity.finish();
                } else {
                    if (activity != null) {
                        if (activity.isDestroyed()) {
                            DictLoadingActivity.WindowHelper.showStatusBar();
                        } else {

                            activity.onBackPressed();
                        }
                    }
                }
                return true;
            }

            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (activity != null) {
                    activity.openContextMenu(view);
                }
                return true;
            }

            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // A cg entry whose record type is neither 99 nor 0 returns to category 99 first.
                if (currentIdx != null && currentIdx.isCg()) {

                    if (currentIdx.recordType != 99 && currentIdx.recordType != 0) {
                        navigateCgCategory(99);
                        return true;
                    }
                }
                if (fragment != null) {
                    ((ExplainFragment) fragment).goBack();
                } else if (activity instanceof QuickSearchActivity) {
                    ((QuickSearchActivity) activity).handleBack();
                } else {
                    // With no fragment and no quick-search host, the base word (the part before a
                    // DecoderFacade separator) opens as a new screen with record type 0.
                    DBIndex idx = new DBIndex();
                    idx.word =
                            currentIdx.word.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[0];
                    idx.recordType = 0;
                    navigateIndexInNewActivity(idx);
                }
                return true;
            }

            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                String word = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));

                // The record id defaults to 99. The search-bar flag loads the result in place;
                // otherwise the word opens in a new screen.
                int recordId = 99;
                if (!TextUtils.isEmpty(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})))) {
                    recordId = Integer.parseInt(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                }
                boolean searchbar = DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(uri
                        .getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));

                boolean override = DecoderFacade.decode(new byte[]{}, new byte[]{}).equals(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));

                final DBIndex cgIdx = new DBIndex();
                cgIdx.word = word;
                cgIdx.recordType = 0;
                if (searchbar) {

                    cgIdx.recordType = recordId;
                    DictLookup.fetchExplain(cgIdx, 0, false, override, new DictLookup.ExplainCallback() {
                        @Override
                        public void onResult(boolean isOnlineReq, DBIndex idx, HtmlExplain html) {

                            if (html != null && html.html != null && idx != null) {
                                // A result for a different word is dropped, and HTML carrying the
                                // multi-form marker shows the form selector.
                                if (!idx.word.equals(cgIdx.word)) {
                                    return;
                                }
                                if (html.html.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                                    showMultiCgSelector(cgIdx, html.html);

                                } else {
                                    loadHtml(html.html);
                                }
                            }
                        }

                        @Override
                        public void onStartNetworkExecute(NetworkTask request) {

                        }
                    });
                } else {
                    navigateIndexInNewActivity(cgIdx);
                }
                // Returning false lets the WebView also load this URL.
                return false;
            }

            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                printPage();
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                printPageFinish();
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (activity != null && (!activity.isDestroyed() || !DictLoadingActivity.WindowHelper.isFullscreen())) {

                    // The rating is the number after a fixed fifteen-character prefix. Fragment
                    // and quick-search hosts set it themselves. Elsewhere, 0 opens the rating
                    // dialog and other values are stored directly.
                    int userRating =
                            Integer.parseInt(decodedUrl.substring(15));

                    if (fragment != null) {
                        ((ExplainFragment) fragment).setRating(false, userRating);
                    } else if (activity != null && activity instanceof QuickSearchActivity) {
                        ((QuickSearchActivity) activity).setRating(false, userRating);
                    } else if (activity != null) {
                        if (userRating == 0) {
                            showStudyRatingDialog(activity.getSupportFragmentManager(), new BaseCallback<CustomizeListItem>() {
                                @Override
                                public void onFailure(int reason, Exception e) {
                                }

                                @Override
                                public void onResult(CustomizeListItem item) {
                                    if (mWebView.explainCallback != null) {
                                        mWebView.explainCallback.onStudyRatingChanged();
                                    }
                                }
                            });
                        } else {
                            currentCusItem.rating = userRating;
                            CustomizeManager.addStudyItem(mWebView.client.currentIdx, userRating);
                            ExplainWebView.ExplainWebViewCallback explainCallback = mWebView.explainCallback;
                            if (explainCallback != null) {
                                explainCallback.onStudyRatingChanged();
                            }
                        }
                    }
                    return true;
                }

                // The rating is refused when the host activity is missing, or when it is destroyed
                // while the window helper is fullscreen.
                EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.action_unavailable));
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                startEditNote();
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String query = Uri.parse(url).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (TextUtils.isEmpty(query)) {
                    // Without a keyword the current word's notes are listed, and with one the
                    // keyword search runs. The small quick-search view is then restarted.
                    PublicNoteListActivity.Companion.start(getContext(), currentIdx.word, "", PublicNoteListActivity.ListMode.WORD);
                } else {
                    PublicNoteListActivity.Companion.start(getContext(), "", query, PublicNoteListActivity.ListMode.KEYWORD);
                }
                QuickSearchSmallViewService.startServiceWithExtra(getContext(), true);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Public notes require login first.
                if (!AccountManager.isLoggedIn()) {
                    startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                } else {
                    PublicNoteListActivity.Companion.start(getContext(), currentIdx.word, "", PublicNoteListActivity.ListMode.WORD_PUBLIC);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // The login screen opens, but the lookup below still runs.
                if (!AccountManager.isLoggedIn()) {
                    startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                }
                Uri uri = Uri.parse(url);
                String word = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String raw = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                final DBIndex idx = currentIdx;
                if (!TextUtils.isEmpty(word)) {
                    String content = word;
                    boolean fromSelection = !raw.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}));

                    DictApi.getInstance().lookupWord(content, fromSelection, new DictApi.LookupCallback() {
                        @Override
                        public void onLookupResult(boolean success, String text, WordCardItem item) {
                            // Reload the explanation if the pushed word is still the one shown
                            if (success && idx == currentIdx) {
                                view.post(() -> navigateIndex(idx, true));
                            }
                        }
                    });

                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // 查看出处
                String from = Uri.parse(url).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));

                // Sources open for the word named in the URL, not necessarily the current one.
                showVocabSources(from);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // 查看当前生词出处
                showVocabSourcesForCurrentStudyWord();
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // 查看笔记图片
                if (currentCusItem != null) {
                    // The note images open at index 0, and only if the stored note parses.
                    AnnotateModel anno =
                            CustomizeManager.parseAnnoModel(CustomizeManager.getAnnoNote(currentCusItem.idx));
                    if (anno != null) {
                        Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0);
                        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                (ArrayList) anno.image_list);
                        startActivityCompat(intent, null);
                    }
                }
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                navigateOrgCg();
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String html = DictLookup.getCategoryName(0);
                mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), html,
                        DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        null);
                // The category HTML is loaded, and returning false also lets the WebView handle
                // the URL.
                return false;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // The channel id must be numeric. The menu opens at the last recorded touch point
                // of the web view.
                final int channelId = Integer.parseInt(Uri.parse(url).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                ArrayList infolist = PrefListUtils.newArrayList();
                infolist.add(new DictMenuPopWindow.DictMenuInfo(0, getContext().getString(R.string.menu_speak)));
                infolist.add(new DictMenuPopWindow.DictMenuInfo(1, getContext().getString(R.string.menu_more)));
                infolist.add(new DictMenuPopWindow.DictMenuInfo(2, getContext().getString(R.string.menu_speech_line)));
                new DictMenuPopWindow(activity, infolist, which -> {

                    // 0 reads the current word, 1 opens the channel's category page, and 2 copies
                    // the native speech line to the clipboard.
                    switch (which) {
                        case 0:
                            DictLookup.getCategoryName(channelId);

                            DictReader.getInstance2().readWord(currentIdx, false, getContext(), (success, filePath) -> {

                            });
                            break;
                        case 1:
                            navigateCgCategory(channelId);
                            break;
                        case 2:
                            DictLookup.getCategoryName(channelId);

                            String sentContent = JniApi.getCGSpeechLine(
                                    JniApi.ptr_DicLib(), JniApi.ptr_cg(), currentIdx, true);

                            ClipboardHelper.copyToClipboard(sentContent);
                            break;
                    }
                }).showMenuViewAction(view, new Point((int) mWebView.downX, (int) mWebView.downY));

                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                ArrayList<String> imgs = new ArrayList<>();
                // An image search URL for the word opens in the album browser with request code 0.
                // Quick-search and PELDENIA screens open it without animation.
                String imgUrl =
                        DictLookup.buildSearchUrl(currentIdx.word, true);
                imgs.add(imgUrl);
                Intent intent = new Intent(getContext(), AlbumBrowseActivity.class);
                intent.putStringArrayListExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), imgs).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                        true).putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
                if (isPeldeNiaMode() || isQuickSearchMode()) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }
                startActivityCompat(intent, 0);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Everything after the prefix is stored as the highlight, and the customize item
                // is refetched so later edits see it.
                CustomizeManager.addAnnoHighlight(currentIdx,
                        decodedUrl.substring(DecoderFacade.decode(new byte[]{}, new byte[]{}).length()));
                currentCusItem =
                        CustomizeManager.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
                String[] items = decodedUrl.split(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                try {
                    // The id is the second part of the second-to-last segment. With three
                    // segments, segment 1 is split, and its part at index 1 becomes the id.
                    highLightId = items[items.length - 2].split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                try {
                    if (fragment == null) {
                        // Starting through the fragment keeps results with the fragment. Any
                        // launch failure returns false so the WebView handles the URL.
                        activity.startActivity(new Intent(activity, InstallDictActivity.class));
                    } else {
                        fragment.startActivity(new Intent(activity, InstallDictActivity.class));
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Reloads in place without touching history.
                navigateIndex(currentIdx, true);
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {

                activity.startActivity(new Intent(activity, RegActivity.class));
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // 语音
                try {

                    if (fragment == null) {
                        Intent intent = new Intent(activity, GlobalVoiceActivity.class).putExtra(Config2.EXTRA_WORD, currentIdx.word);

                        if (activity instanceof DictLoadingActivity) {
                            // Inside DictLoadingActivity the voice screen starts in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        }
                        activity.startActivity(intent);
                    } else {
                        fragment.startActivity(new Intent(activity, GlobalVoiceActivity.class).putExtra(Config2.EXTRA_WORD, currentIdx.word));
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (currentIdx != null && !TextUtils.isEmpty(currentIdx.word)) {
                    // Other audio stops before the example video starts.
                    if (fragment != null && fragment instanceof ExplainFragment) {
                        ((ExplainFragment) fragment).releaseSound();
                    }
                    if (activity != null && activity instanceof ReciteLearningActivity) {
                        ((ReciteLearningActivity) activity).stopPlayback();
                    }
                    DictReader.getInstance2().stopReading();
                    WordLijuVideoActivity.start(activity, currentIdx.word, currentIdx.getExp());
                }
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Evaluation needs a host activity that is not destroyed, or one not in
                // fullscreen.
                if (activity != null && (!activity.isDestroyed() || !DictLoadingActivity.WindowHelper.isFullscreen())) {
                    showWordEvaluateCard(currentIdx);
                } else {
                    EuUtil.showToast(JniApi.getAppContext(), JniApi.getAppContext().getString(com.altatro.R.string.action_unavailable));
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (activity == null) {
                    return true;
                }

                Uri uri = Uri.parse(url);
                String eudicId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String comment = HostCheck.normalizeWhitespace(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                String errorType = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String feedbackId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // Speech stops before the feedback dialog opens.
                if (feedbackDialog == null) {
                    feedbackDialog = new WordActionDialog(activity);
                }
                DictReader.getInstance2().stopReading();
                feedbackDialog.showFeedback(comment, errorType, eudicId, feedbackId);
                return true;

            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                String mode = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String text = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String lang = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String voice = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));

                // One mode reads with the given language, a given voice reads with that voice, and
                // otherwise DictReader tries the text directly.
                if (mode.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    DictReader.getInstance2().readWithVoice(text, lang, DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), false, getContext(), null);

                } else if (!TextUtils.isEmpty(voice)) {
                    DictReader.getInstance2().readWithVoice(text, voice, DecoderFacade.decode(new byte[]{}, new byte[]{}), "", false, getContext(), null);

                } else {
                    DictReader.getInstance2().tryRead(text);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String data = Uri.parse(decodedUrl).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(data)) {
                    // The first part of the data is the text, and a trimmed piece of the second
                    // part is passed along to sendTextToApp.
                    AppLauncher.sendTextToApp(data.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[0], data.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[1].split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[0].replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "").replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), ""), "", R.string.chooserTitle, activity);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                String eudicId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String comment = HostCheck.normalizeWhitespace(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                String errorType = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String feedbackId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String source = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String libId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (feedbackDialog == null) {
                    feedbackDialog = new WordActionDialog(activity);
                }
                // Without a library id the example is treated as a dictionary example and the
                // default source name is used.
                String ptr_type = WordCardItem.CATEGORY_TING;
                if (TextUtils.isEmpty(libId)) {
                    ptr_type = WordCardItem.CATEGORY_DICT_LIJU;
                    libId = getContext().getString(R.string.default_liju_source);
                }

                feedbackDialog.showFeedbackFull(errorType, eudicId, feedbackId, comment, currentIdx.word, source, libId, ptr_type);
                return true;

            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                try {
                    Uri uri = Uri.parse(url);
                    String tinginfo = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    // isAdd must be numeric. Two kinds load through loadOnlineDict with library
                    // ids -7 and -20, and any parse failure is ignored.
                    int isAdd = Integer.parseInt(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                    String tingtxt = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    if (!TextUtils.isEmpty(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})))) {
                        tingtxt = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    }
                    if (tinginfo != null) {
                        if (tinginfo.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                            loadOnlineDict(OnlineDicData.getEudicOnlineDicData(currentIdx.word,
                                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                    -7, 0, isAdd, 10, tingtxt));
                        } else if (tinginfo.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                            loadOnlineDict(OnlineDicData.getEudicOnlineDicData(currentIdx.word,
                                    DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                    -20, 0, isAdd, 10, tingtxt));
                        }
                    }
                } catch (Exception e) {

                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                showWikiImages(url);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(decodedUrl);
                // The expand flag is true only when the parameter equals the DecoderFacade value.
                String section = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                boolean expand = DecoderFacade.decode(new byte[]{}, new byte[]{})
                        .equals(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                int libId = DictLookup.getLibId(section);
                // Inline sections are cut from the loaded HTML using the quoted section name, and
                // regex group 1 becomes the injected body.
                if (DictLookup.isInlineSectionEnabled() && DecoderFacade.decode(new byte[]{}, new byte[]{})
                        .contains(section)) {
                    Matcher matcher = Pattern.compile(DecoderFacade.decode(new byte[]{}, new byte[]{})
                            + Pattern.quote(section) + DecoderFacade.decode(new byte[]{}, new byte[]{})
                            + Pattern.quote(section) + DecoderFacade.decode(new byte[]{}, new byte[]{}))
                            .matcher(htmlExplain.html);
                    if (matcher.find()) {
                        String script = JniApi.generateInjectScript(matcher.group(1), false,
                                section + DecoderFacade.decode(new byte[]{}, new byte[]{}), expand);
                        mWebView.evaluateJavascript(script, null);
                        if (currentCusItem != null) {
                            setHighLight(currentCusItem.highLight, mWebView, section);
                        }
                        return true;
                    }
                }
                // An online source with this library id either gets a loading placeholder and a
                // fetch, when it loads on expand, or is injected from its stored data.
                for (OnlineDicData data : htmlExplain.olnData) {
                    if (data.libId == libId) {
                        if (data.loadOnExpand) {
                            String script = JniApi.generateInjectScript(getContext().getString(R.string.online_loading),
                                    false, data.sectionChildId(), expand);
                            mWebView.evaluateJavascript(script, null);
                            loadOnlineDict(data);
                        } else {
                            injectOnlineExplain(data, expand);
                            if (currentCusItem != null) {
                                setHighLight(currentCusItem.highLight, mWebView, section);
                            }
                        }
                        return true;
                    }
                }
                // Other sections come as ready-made script from DictLookup. Every path reapplies
                // highlights limited to the section.
                HtmlExplain explain = DictLookup.getExplainHtml(currentIdx, section, true, expand);
                mWebView.evaluateJavascript(explain.html, null);
                if (currentCusItem != null) {
                    setHighLight(currentCusItem.highLight, mWebView, section);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                navigateWord((String) EuUtil.getQueryParams(Uri.parse(decodedUrl))
                        .get(DecoderFacade.decode(new byte[]{}, new byte[]{})), false);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String elementId = Uri.parse(decodedUrl)
                        .getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                // The element id is escaped. The page returns a JSON string, so its surrounding
                // quotes are removed before copying.
                mWebView.evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + escapeJsString(elementId) + DecoderFacade.decode(new byte[]{}, new byte[]{}), value -> {
                    // Strip the surrounding quotes of the returned JS string
                    String text = (value.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                            && value.endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                            ? value.substring(1, value.length() - 1) : value)
                            .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "\n");
                    HostCheck.copyToClipboard(getContext(), text);
                });
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Ids of four or more characters count as long. An empty or sentinel id clears the
                // selection and switches the action bar to mode 1.
                highLightId = Uri.parse(decodedUrl).getLastPathSegment();
                if (!TextUtils.isEmpty(highLightId)
                        && !highLightId.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    boolean longId = highLightId.length() >= 4;
                    mWebView.setActionParams(0, longId);
                } else {
                    highLightId = null;
                    mWebView.setActionParams(1, false);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // The annotation id is the last path segment, and opening errors are logged.
                String lastPathSegment = Uri.parse(decodedUrl).getLastPathSegment();
                if (!TextUtils.isEmpty(lastPathSegment)) {
                    try {
                        startAnnotateActivity(lastPathSegment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String lastPathSegment = Uri.parse(decodedUrl).getLastPathSegment();
                if (!TextUtils.isEmpty(lastPathSegment)
                        && !lastPathSegment.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    mWebView.setActionParams(1, false);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                try {
                    if (activity == null) {
                        return true;
                    }
                    Uri uri = Uri.parse(decodedUrl);
                    // The dialog shows only when there is content. The second parameter is passed
                    // twice.
                    String content = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    String first = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    String second = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    String extra = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                    if (!TextUtils.isEmpty(content)) {
                        DetailDialog detailDialog = new DetailDialog(activity);
                        detailDialog.setContent(first, second, second, content, extra);
                        detailDialog.show();
                    }
                } catch (Exception e) {
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Request code 106 returns the result to the fragment when there is one.
                Intent intent = new Intent(JniApi.getAppContext(), OnLineDictActivity.class);
                if (fragment != null) {
                    fragment.startActivityForResult(intent, 106);
                } else if (activity != null) {
                    activity.startActivityForResult(intent, 106);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String libId = Uri.parse(url).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                try {
                    // Builds an online record (-9994) whose record id is the library's URL for the
                    // word. setNavigateActionBarTitle then routes it to the browser paths.
                    DicOnlineInfo onlineInfo = JniApi.getSingleOnlineLibInfo(Integer.parseInt(libId),
                            JniApi.ptr_DicLib());
                    DBIndex idx = new DBIndex();
                    idx.word = currentIdx.word;
                    idx.recordType = -9994;
                    idx.olnRecordId = onlineInfo.wordUrl(currentIdx.word);
                    setNavigateActionBarTitle(idx, idx.word);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (activity != null) {
                    BaseSuggestionActivity.start(activity);
                }
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Restarts after 500 ms by relaunching the launch activity in a fresh task and
                // exiting the process.
                CheckInManager.prepareRestart();
                view.postDelayed(() -> {
                    // Relaunch the app and end the current process
                    Context context = getContext();
                    context.startActivity(Intent.makeRestartActivityTask(context.getPackageManager()
                            .getLaunchIntentForPackage(context.getPackageName()).getComponent()));
                    Runtime.getRuntime().exit(0);
                }, 500L);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                // Only AI history pages with explanations enabled show the popup. The tap Y
                // arrives in dp and is converted to pixels, or -1 on failure, so no lift happens.
                if (contentMode == ContentMode.AI_HISTORY && showExplain()) {
                    String word = HostCheck.extractDecodedMatch(decodedUrl);
                    if (TextUtils.isEmpty(word)) {
                        return true;
                    }
                    Map<String, String> params = EuUtil.getQueryParams(Uri.parse(decodedUrl));
                    int tapY;
                    try {
                        tapY = (int) EuUtil.dp2px(Float.parseFloat(params.get(DecoderFacade.decode(new byte[]{}, new byte[]{}))), activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tapY = -1;
                    }
                    final int tapPosition = tapY;
                    final ReaderExplainPopupView popupView = (ReaderExplainPopupView) activity.findViewById(R.id.reader_explain_popup);
                    popupView.enableDismissOverlay();
                    popupView.showDictExplain(word, null, new ReaderExplainPopupView.OnExplainShowListener() {
                        @Override
                        public void onExplainShown() {
                            // Lift the page so the tapped position stays above the popup
                            int popupTop = popupView.getTop();
                            // For a tap at 1500 px with the popup top at 1200 px, the page lifts
                            // by 300 px.
                            if (tapPosition > popupTop) {
                                readerExplainPopupTranslateOffset = tapPosition - popupTop;
                                mWebView.animate().translationY(-readerExplainPopupTranslateOffset).setDuration(200L).start();
                            }
                        }
                    });
                    popupView.setDismissCallback(() -> {
                        if (readerExplainPopupScrollOffset <= 0
                                && readerExplainPopupTranslateOffset <= 0.0F) {
                            return;
                        }
                        // Restore the page position once the popup is gone
                        mWebView.post(() -> {
                            // The offsets are read and zeroed before animating, so a second
                            // dismiss does not move the page again.
                            int scrollOffset = readerExplainPopupScrollOffset;
                            float translateOffset = readerExplainPopupTranslateOffset;
                            readerExplainPopupScrollOffset = 0;
                            readerExplainPopupTranslateOffset = 0.0F;
                            int scrollY = mWebView.getScrollY();
                            if (scrollOffset > 0) {
                                ObjectAnimator.ofInt(mWebView,
                                        DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                        scrollY, scrollOffset + scrollY)
                                        .setDuration(200L).start();
                            }
                            if (translateOffset > 0.0F) {
                                mWebView.animate().translationY(0.0F).setDuration(200L).start();
                            }
                        });
                    });
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                String path = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                final String callback = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));

                // Only certain paths show the loading overlay. Both outcomes call the page's
                // JavaScript callback on the UI thread, with an empty string on failure, and
                // nothing is called back without an activity.
                if (path.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    DownloadManager.showLoading();
                }
                DownloadManager.getInstance().download(path, new BaseCallback<String>() {

                    @Override
                    public void onFailure(int reason, Exception e) {
                        DownloadManager.hideLoading();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    mWebView.jsCallback(callback, "");
                                }
                            });
                        }
                    }

                    @Override
                    public void onResult(final String data) {
                        DownloadManager.hideLoading();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    mWebView.jsCallback(callback, data);
                                }
                            });
                        }
                    }
                });
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                DictCommonWebViewActivity.open(activity, AiWriterBuilder.formatPromptText(AccountManager.getUserName()), activity.getString(R.string.aiHistoryTitle), ContentMode.AI_HISTORY);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                activity.startActivity(new Intent(activity, TopicSettingActivity.class));
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                LordeViaActivity.Companion.start(activity);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (filterDialog == null) {
                    filterDialog = new LiJuTagFilterDialog(activity);
                }
                filterDialog.show();
                return true;
            }
            // Only an exact match opens the default suggestions, and every other unmatched command
            // is swallowed.
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                BaseSuggestionActivity.startDefault(activity);
            }
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            String term;
            // Punycode links decode after ten characters, with one trailing character removed
            // first. Failure keeps the raw text, and plain links take text after six characters.
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                try {
                    if (decodedUrl.endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                        decodedUrl = decodedUrl.substring(0, decodedUrl.length() - 1);
                    }
                    term = Punycode.decode(decodedUrl.substring(10));
                } catch (PunycodeException e) {
                    term = decodedUrl.substring(10);
                }
            } else {
                term = decodedUrl.substring(6);
            }
            // Terms containing the DecoderFacade marker are percent-decoded once more before the
            // jump.
            navigateWord(term.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    ? HostCheck.decodeUrl(term) : term, false);
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                || decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            // Both prefixes have eight characters before the term.
            String term = decodedUrl.substring(8);
            navigateWord(term.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    ? HostCheck.decodeUrl(term) : term, false);
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            String term;
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                try {
                    term = Punycode.decode(decodedUrl.substring(10));
                } catch (PunycodeException e) {
                    term = decodedUrl.substring(10);
                }
            } else {
                term = decodedUrl.substring(6);
            }
            // cg terms go through navigateCgWord, which does not check shouldJump.
            navigateCgWord(term);
            return true;
        }
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                && decodedUrl.endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            // The wiki word begins fourteen characters after the DecoderFacade marker.
            idx.word = decodedUrl.substring(decodedUrl.indexOf(DecoderFacade.decode(new byte[]{}, new byte[]{})) + 14);
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
        String linkPath = Config2.WORD_LINK_PATH;
        if (decodedUrl.contains(linkPath)) {

            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            URI uri = URI.create(url);

            String path = uri.getPath();
            // The word starts twelve characters past the link path, and the URL fragment becomes
            // anchorPos, which performWebViewFinishLoadAction uses after loading.
            idx.word = path.substring(path.indexOf(linkPath) + 12);
            idx.anchorPos = uri.getFragment();
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            // Audio URLs are downloaded and played from the text after eight characters.
            DictLookup.downloadAndPlay(decodedUrl.substring(8));
            return true;
        }
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            navigateWord(decodedUrl.substring(5), false);
            return true;
        }
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            String term;
            try {
                // Text after seventeen characters is Punycode-decoded, and an empty result is
                // ignored.
                term = Punycode.decode(decodedUrl.substring(17));
            } catch (PunycodeException e) {
                term = decodedUrl.substring(17);
            }
            if (TextUtils.isEmpty(term)) {
                return true;
            }
            navigateWord(term, false);
            return true;
        }
        if (decodedUrl.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            CheckInManager.showCheckIn(getContext());
            return true;
        }
        // Matched case-insensitively, and the page opens in an AI history screen.
        if (decodedUrl.toLowerCase().contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) ||
                decodedUrl.toLowerCase().contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            DictCommonWebViewActivity.open(activity, decodedUrl, activity.getString(R.string.ai_assistant_title), ContentMode.AI_HISTORY);
            return true;
        }
        // While a web page is shown, links outside the dictionary base URL open externally.
        if (EuUtil.isWebPage(mWebView.getUrl()) && isThirdPartUrl(decodedUrl)) {
            EuUtil.openUrl(getContext(), decodedUrl);
            return true;
        }
        // Other valid web URLs open in the browser screen, or load in place inside
        // DictCommonWebViewActivity. Anything else is blocked by returning true.
        if (!decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                && !decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                && (Patterns.WEB_URL.matcher(decodedUrl).matches() || URLUtil.isValidUrl(decodedUrl))) {
            if (activity != null && !(activity instanceof DictCommonWebViewActivity)) {
                DictCommonWebViewActivity.open(activity, decodedUrl, null, ContentMode.BROWSER_WITH_PARENT_CONTROL);
            } else {
                view.loadUrl(decodedUrl);
            }
        }
        return true;
    }

    @Override
    protected void showConfigAppButton(String title, String intent) {
        if (activity != null) {
            TextView vConfigLink = activity.findViewById(R.id.configAppLink);
            if (vConfigLink != null) {
                vConfigLink.setVisibility(View.VISIBLE);
                vConfigLink.setText(title);
                // The click runs the given script in the web view.
                vConfigLink.setOnClickListener(v -> {
                    EuUtil.runScript(mWebView, intent);
                });
            }
        }
    }

    public void showProgressView() {
        showProgressView(null);
    }

    public void showStudyRatingDialog(FragmentManager fragmentManager, BaseCallback<CustomizeListItem> listener) {
        StudyListBottomDialog dialog = new StudyListBottomDialog();
        Bundle extra = new Bundle();
        extra.putParcelable(CustomizeListItem.IntentExtraName, currentCusItem);
        dialog.setArguments(extra);
        dialog.setStudyFlagChangeCallback((resultList) -> {
            // After a change, the item is refetched, synced with true, and the stars updated
            // before the listener is told.
            currentCusItem = CustomizeManager.getCustomizeInfo(currentIdx.word,currentIdx.recordType);
            CustomizeManager.syncCustomize(true);
            setStudyStarLevel(currentCusItem.rating, mWebView);
            listener.onResult(currentCusItem);
        });
        dialog.show(fragmentManager, null);
    }

    public void showWordEvaluateCard(DBIndex idx) {
        // The card opens only if storage permission is granted, with one retry, using the
        // fragment's child manager when there is a fragment.
        PermissionRequester.create()
                .setGrantedCallback(new PermissionRequester.RequestCallback() {
                    @Override
                    public void onRequestCallback(boolean isGranted) {
                        if(isGranted) {
                            CustomizeWordCardEvaluateDialog dialog = new CustomizeWordCardEvaluateDialog(idx);
                            dialog.show(fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager(), CustomizeWordCardEvaluateDialog.class.getSimpleName());
                        }
                    }
                })
                .setRetryCount(1)
                .setTitle(activity.getString(com.altatro.R.string.permissionRequestTitle))
                .setMessage(activity.getString(com.altatro.R.string.permissionRequestMessage))
                .requestPermissions(activity, ActionCodes.PermissionLists.STORAGE);
    }

    public void startEditNote() {
        if (activity != null && !activity.isDestroyed()) {
            // DictLoadingActivity hosts, and destroyed or missing activities, get the peek editor.
            // Others get the full editor, told whether to hide adding.
            if (activity != null && activity instanceof DictLoadingActivity) {
                //launch peek style note edit activity
                AnnotateEditPeekActivity.launchPeekEditor(getContext(), currentIdx, QuickSearchSmallViewService.isFullScreen);
            } else {
                boolean hideAdd = false;
                if(activity != null) {
                    hideAdd = activity.getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{},
                            new byte[]{}), 0) == 1;
                }
                AnnotateEditActivity.launchEditor(getContext(), currentIdx, hideAdd);
            }
        } else {
            AnnotateEditPeekActivity.launchPeekEditor(JniApi.getAppContext(), currentIdx, QuickSearchSmallViewService.isFullScreen);
        }
    }

    /**
     * Selection bridge exposed to page JavaScript.
     */
    class TextChange {
        @JavascriptInterface
        public void textChanged(String text) {
            mSelectedText = text;
            textChanged = true;

        }
        @JavascriptInterface
        public void tryPushToAddToFavAction(int offset) {
            // Uses the fragment's activity when there is one. The empty-explain placeholder
            // becomes an empty string.
            try {
                Activity _a = fragment!=null?fragment.getActivity():activity;
                if(_a != null) {
                    String explain = DictLookup.getCompactExplainByIndex(currentIdx,false);
                    if(JniApi.getAppContext().getString(R.string.emptyExplainText).equals(explain)) {
                        explain = "";
                    }
                    WordCardItem existCard = CustomizeManager.getFirstWordCard(currentIdx.word, mSelectedText);
                    // An existing card for this word and sentence is edited with request 10, and
                    // keeps its explanation unless that is empty. Otherwise a new dictionary card
                    // with the selection as its example opens with request 0.
                    if(existCard != null) { // edit
                        FlashCardModel model = new FlashCardModel(existCard);
                        if(TextUtils.isEmpty(model.wordExplain)) {
                            model.wordExplain = explain;
                        }
                        model.cardItem.explainOffset = offset;
                        model.cardItem.sourceIdx = currentIdx;
                        model.cardItem.articleName = getContext().getString(R.string.dictArticleName);
                        WordCardActivity.startFlashCard(model,activity,10);
                    }else{
                        WordCardItem item = WordCardItem.fromAppCategory(WordCardItem.CATEGORY_DICT);
                        FlashCardModel model = new FlashCardModel(item);
                        item.idx.word = currentIdx.word;
                        item.setExampleSentence(mSelectedText);
                        model.wordExplain = explain;
                        model.cardItem.explainOffset = offset;
                        model.cardItem.sourceIdx = currentIdx;
                        model.cardItem.articleName = getContext().getString(R.string.dictArticleName);
                        WordCardActivity.startFlashCard(model,activity,0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void tryPushToAddToFavAction(int position) {
        // Forwards to the bridge object so the native menu and page JavaScript share one path.
        if(textChangeInterFace!=null) {
            textChangeInterFace.tryPushToAddToFavAction(position);
        }
    }

    public void hideProgressView(View mProgressView) {
        // Without a view, the activity's progressView is used if there is one.
        if(mProgressView!=null) {
            mProgressView.setVisibility(View.GONE);
        }else{
            if(activity!=null) {
                mProgressView = activity.findViewById(R.id.progressView);
                if(mProgressView!=null) {
                    mProgressView.setVisibility(View.GONE);
                }
            }
        }

    }

    public void showProgressView(View mProgressView) {
        if(mProgressView==null && activity!=null) {
            mProgressView = activity.findViewById(R.id.progressView);
        }
        if(mProgressView!=null) {
            mProgressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the view and the client weakly, so an outstanding registration does not keep them
     * alive.
     */
    public static class AnnotateEditFinishReceiver extends BroadcastReceiver {
        public AnnotateEditFinishReceiver(ExplainWebView webview, ExplainWebViewClient webViewClient) {
            webViewWeakReference = new WeakReference<>(webview);
            webViewClientWeakReference = new WeakReference<>(webViewClient);
        }

        WeakReference<ExplainWebView> webViewWeakReference;
        WeakReference<ExplainWebViewClient> webViewClientWeakReference;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                String entry = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String word = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String anchor = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                // Notes are refreshed only when the broadcast's word matches the current entry.
                // noteBody is false, so the template is not rebuilt, and the page then jumps to a
                // DecoderFacade anchor.
                if(webViewClientWeakReference.get() != null && webViewClientWeakReference.get().currentIdx!=null) {
                    if (!TextUtils.isEmpty(word) && word.equals(webViewClientWeakReference.get().currentIdx.word)) {
                        ExplainWebView webView = webViewWeakReference.get();
                        ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                        if (webView != null && webViewClient != null) {
                            webViewClient.setNote(webView, false, entry, anchor, webViewClient.customizeContextJsonForCurrentStudyWord(), webViewClient.vocabContextJsonForCurrentStudyWord(), new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {

                                }
                            });
                            webViewClient.jumpToAnchor(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            } else if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                String word = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                String anchor = intent.getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                // isStriked defaults to true when the extra is missing.
                boolean isStriked = intent.getBooleanExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),true);
                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                if(webViewClient!=null) {
                    webViewClient.changeStrikeAttribute(word,anchor,isStriked);
                }
            }
        }
    }

    public void toggleHtmlLink(boolean hide) {
        // true hides links and false shows them, each through a script URL.
        if (hide) {
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadIndex(boolean keepScroll) {

        // Keeping scroll saves it through the page. Otherwise the saved expand and scroll are
        // cleared, so the finish routine skips the restore.
        if (keepScroll) {
            saveScrollPosY();
        } else if (currentIdx != null) {
            //reset scroll position info
            currentIdx.expandState = "";
            currentIdx.scrollPosY = 0;
        }

        navigateIndex(currentIdx, true);
    }

    public void navigateIndex(final DBIndex item, final boolean storeJump, final String reciteExpSection) {
        if(item == null) {
            return;
        }

        // An online record (-9994) with a record id is never loaded here; it opens in the browser
        // screen.
        final boolean bOlnRecord = item.recordType == -9994 && !TextUtils.isEmpty(item.olnRecordId);

        // Despite its name, storeJump true skips history and leaves currentIdx unchanged, as
        // reloads need.
        if (!storeJump) {
            if (isReciteMode()) {
                navigateIndexInNewActivity(item);
                return;
            }

            if (!bOlnRecord  && !item.skipHistory) {
                // History skips words with the DecoderFacade marker and online records.
                if(!item.word.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) && item.recordType != -9994) {
                    CustomizeManager.addHistory(item);
                }

                // The new entry is compared with firstElement, the earliest entry on the Stack.
                // Pushed entries are marked skipHistory so going back to them does not add them
                // again.
                if (jumpHistory.size() == 0
                        || !item.word.equals(jumpHistory.firstElement().word)
                        || item.recordType != jumpHistory.firstElement().recordType) {
                    if(storeJumpHistory){
                        item.skipHistory = true;
                        jumpHistory.push(item);
                    }
                }
            }
            if(!bOlnRecord) {
                currentIdx = item;
                if (BaseApplication.preferences.getBoolean(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    if(currentIdx != null) {
                        DictReader.getInstance2().readText(currentIdx.word, false, false, getContext());
                    }
                }
            }
        }
        // Wiki records load by URL and skip the explain fetch.
        if (item.recordType == -9990) {
            navigateWiki(item);
            return;//wiki
        }
        if(!bOlnRecord) {
            if (item.isCg()) {
                final DBIndex theCgItem = item;
                // cg entries fetch with sub-entry -1. A stale word is ignored, and the multi-form
                // marker opens the selector.
                DictLookup.fetchExplain(item, -1, false, false, new DictLookup.ExplainCallback() {
                    @Override
                    public void onStartNetworkExecute(NetworkTask request) {

                    }

                    @Override
                    public void onResult(boolean succ, DBIndex dbIndex, HtmlExplain explain) {
                        if (explain != null && explain.html != null
                                && dbIndex != null && dbIndex.word.equals(item.word)) {
                                if (explain.html.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    ExplainWebViewClient.this.showMultiCgSelector(theCgItem, explain.html);
                                    return;
                                } else {
                                    loadHtml(explain.html);
                                }
                        }
                    }
                });
                return;
            }

            // Sections are cleared so online results rebuild the list for this entry.
            htmlExplain.expSection.clear();
            int explainFetchFlag = 0;
			// PELDENIA fetches with flags 1|2 = 3, and without the header 1|2|4 = 7.
			if (contentMode == ContentMode.PELDENIA) {
                explainFetchFlag = 1 | 2;
            }
            if (contentMode == ContentMode.PELDENIA_NO_HEADER) {
                explainFetchFlag = 1 | 2 | 4;
            }

            DictLookup.ExplainCallback callBack = new DictLookup.ExplainCallback() {
                @Override
                public void onStartNetworkExecute(final NetworkTask request) {
                    showProgressView();
                    View progressButton = null;
                    if(activity!=null) {
                        progressButton = activity.findViewById(R.id.progressButton);
                    }
                    if(progressButton!=null) {

                        // The progress button lets the user switch a running network fetch to
                        // local data.
                        progressButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(request != null) {
                                    request.fetchLocal(true);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onResult(boolean succ, DBIndex dbIndex, HtmlExplain explain) {
                    hideProgressView();

                    if (explain != null) {
                        // A result for a different word is dropped, and the spinner still hides.
                        if (dbIndex.word.equals(item.word)) {
                            try {
                                if (!TextUtils.isEmpty(explain.word)) {
                                    if(fragment != null && fragment.getActivity().getActionBar() != null){
                                         fragment.getActivity().getActionBar().setTitle(explain.word);
                                    }
                                }
                                htmlExplain = explain;
                                if (hideRemotionVideoEntry) {
                                    htmlExplain.html = removeRemotionVideoEntry(htmlExplain.html);
                                }
                                // A recite section replaces a DecoderFacade placeholder before
                                // loading.
                                if (!TextUtils.isEmpty(reciteExpSection)) {
                                    htmlExplain.html = htmlExplain.html.replace(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), reciteExpSection);
                                }
                                ExplainWebViewClient.this.loadHtml(htmlExplain.html);
                                if (fragment!=null && fragment.getActivity() != null) {
                                    fragment.getActivity().invalidateOptionsMenu();
                                } else if(activity!=null){
                                    activity.invalidateOptionsMenu();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            };
            // With an activity the explain path is used, otherwise a context lookup with the
            // word's context.
            if(activity != null) {
                DictLookup.explainAsync(activity, item, explainFetchFlag, DictLookup.fragmentIndexes, callBack);
            }else{
                DictLookup.lookupAsync(getContext(), item.word, item.context, explainFetchFlag, DictLookup.fragmentIndexes, callBack);
            }
        }else{
            if(activity != null) {
                DictCommonWebViewActivity.launchBrowser(activity,item.olnRecordId, item.word,ContentMode.BROWSER_WITH_PARENT_CONTROL,true);
            }
        }
    }
}
