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

import app.prefs.AppGlobals;

import app.codec.IntentExtras;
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

public class ExplainWebViewClient extends DictResWebViewClient {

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

    ExplainWebView mWebView;
    BaseBottomSheetDialog wordEvaluationView;
    PronunciationView evaluationHelper;
    private ProgressDialog printProgress;

    private String mSelectedText;

    private ShareHelper shareManager;
    private Map<String, String> mShareInfo = new HashMap<>();
    private String highLightId;
    public boolean skipAutoSpeech;
    private boolean hideRemotionVideoEntry;


    private WordActionDialog feedbackDialog;
    private LiJuTagFilterDialog filterDialog;

    int readerExplainPopupScrollOffset = 0;
    float readerExplainPopupTranslateOffset = 0.0F;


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

    public interface OnPerformWebViewCommandListener {
        void onPerformWebViewFinishLoad();

        void getWikiMenu(String text);
    }

    private boolean shouldJump;

    public static interface TopSearchBarCloseListener {
        public void closeTopSearchBar();
    }

    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    private OnPerformWebViewCommandListener onPerformWebViewCommandListener;

    public DBIndex currentIdx = null;
    public HtmlExplain htmlExplain = new HtmlExplain();
    public CustomizeListItem currentCusItem;

    public boolean olnDataProcessed = false;
    public boolean storeJumpHistory = false;

    public Stack<DBIndex> jumpHistory;

    public boolean textChanged;

    private OnHtmlClientChangeListener htmlClientChangeListener;
    public static String globalLastSearchWord = "";

    private final ContentMode contentMode;

    TextChange textChangeInterFace;
    HtmlPageUtil mHtmlPageUtil = new HtmlPageUtil() {
        @Override
        @JavascriptInterface
        public void addToFavSentence(String content) {
            tryPushToAddToFavAction(Integer.parseInt(content));
        }

        @Override
        @JavascriptInterface
        public void getPagePosY(final double posY, final String expandState, final int stack) {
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
            if (command.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                AppExecutors.Companion.runOnMain(new Runnable() {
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
                String[] mSrc = imageSourceUrls.toArray(new String[imageSourceUrls.size()]);
                String[] mThumb = imageThumbnailUrls.toArray(new String[imageThumbnailUrls.size()]);
                BrowsePictureActivity.startBrowseWithArrays(AppGlobals.getCurrentActivity(), mSrc, mThumb, position, mWebView);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what != 1) {
                return;
            }
            try {
                mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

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
        WebView.setWebContentsDebuggingEnabled(DictLookup.debugWebEnabled);

        textChangeInterFace = new TextChange();
        aWebView.addJavascriptInterface(textChangeInterFace, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        aWebView.addJavascriptInterface(DictReader.getInstance2(), DecoderFacade.decode(new byte[]{}, new byte[]{}));

        aWebView.addJavascriptInterface(mHtmlPageUtil, DecoderFacade.decode(new byte[]{}, new byte[]{}));

        mWebView.setOnLongClickListener(v -> {
            if (mWebView.getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                mWebView.longClickAnchorSelect();
                return true;
            }
            return false;
        });
        registerBroadCastReceiver();
    }

    public static String ReplaceHtmlToDragSelectionHtmlAction(String html) {
        if (TextUtils.isEmpty(html)) {
            return html;
        }
        if (IntentExtras.configFlag) {
            return html.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        }
        return html.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    private void addToFavAction() {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    private void changeHighLightColor(String color) {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + highLightId + DecoderFacade.decode(new byte[]{}, new byte[]{}) + color + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        CustomizeManager.updateHighlightColor(currentIdx, highLightId, color, "");//更改后自定义列表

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

    private AnnotateEditFinishReceiver receiver;

    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            navigateIndex(currentIdx, true);
        }
    };


}
