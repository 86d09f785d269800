package com.altatro.dict.ui.widget.html;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.WebViewLoader;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.ui.ReciteLearningActivity;

import java.io.File;
import java.util.Random;

import app.broadcast.BroadcastHelper;

import app.prefs.AppGlobals;
import app.prefs.FeatureFlags;

import app.codec.IntentExtras;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import dict.online.ExplainRequest;

import app.ui.ProximityReader;
import app.ui.AppUtils;

public class ExplainWebViewClient extends DictResWebViewClient {
    public static final String HIGHLIGHT_COLOR_RED = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_GREEN = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_BLUE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_YELLOW = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_ORANGE = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String HIGHLIGHT_COLOR_VIOLET = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static String globalLastSearchWord= "";
    public boolean skipAutoSpeech;
    private static TopSearchBarCloseListener mTopSearchBarCloseListener;

    public interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public interface TopSearchBarCloseListener{
        void closeTopSearchBar();
    }

    private OnHtmlClientChangeListener htmlClientChangeListener = null;
    final ExplainWebView mWebView;
    private final ContentMode contentMode;
    public DBIndex currentIdx = null;
    private boolean shouldJump;
    private String mSelectedText;
    private final WebViewLoader td;
    /**
     * 高亮的文本ID
     */
    private String highLightId;
    private AnnotateEditFinishReceiver receiver;
    private BroadcastReceiver refreshBroadcastReceiver =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            navigateIndex(currentIdx, true);
        }
    };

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

            if ((currentIdx.word == null || currentIdx.word.contains(" ")) && currentIdx.recordId <= 0) {
                if (pref.getBoolean(IntentExtras.PREF_AUTO_SPEECH_PHRASE, false)) {
                    ProximityReader.getInstance().readText(currentIdx.word, false, false, context);
                }
            } else if (pref.getBoolean(IntentExtras.PREF_AUTO_SPEECH, false) && !skipAutoSpeech) {
                if (pref.getBoolean(IntentExtras.PREF_SPEECH_IN_FRAGMENT, false) && fragment instanceof ExplainFragment) {
                    ((ExplainFragment) fragment).playSpeech();
                } else {
                    ProximityReader.getInstance().readText(currentIdx.word, false, false, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadThumbnail() {
        boolean defaultIfNotFound = true;
        if (!AppGlobals.preferences.getBoolean(DecoderFacade.decode(new byte[]{},new byte[]{}), defaultIfNotFound)) {
            return;
        }
        File image = new File(LocalStorage.getTempPath(), currentIdx.word);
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
                public void onStartNetworkExecute(ExplainRequest request) {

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
            boolean newWindowEnabled = AppGlobals.preferences.getBoolean(IntentExtras.PREF_OPEN_IN_NEW_WINDOW, false);
            boolean isReciteMode = (this.fragment!=null||this.activity instanceof ReciteLearningActivity);
            if (newWindowEnabled && isReciteMode && !FeatureFlags.isNewWindowDisabled(activity)) {
                if (DictLoadingActivity.WindowHelper.isFullscreen()){
                    DictLoadingActivity.openUrl(word);
                }else{
                    DictLoadingActivity.launch(word, null, activity, false, false, false);
                }
            } else {
                final DBIndex idx = DictLookup.parseWordIndex(word, true);
                setNavigateActionBarTitle(idx, idx.word);
            }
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
            final DBIndex idx = DictLookup.parseWordIndex(word, false);
            setNavigateActionBarTitle(idx, word);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onActionItemClicked(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search_selection) {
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
                ProximityReader.getInstance().stopReading();
                ProximityReader.getInstance().readText(mSelectedText, false, false, activity);
            });
            return false;
        } else if (id == R.id.action_highlight) {
            String lastHighLightColor = getLastHighLightColor();
            mWebView.loadUrl(DecoderFacade.decode(new byte[]{},new byte[]{}) + lastHighLightColor + DecoderFacade.decode(new byte[]{},new byte[]{}));
            return false;
        } else if (id == R.id.action_add_fav) {
            getSelectText(this::addToFavAction);
        } else if (id == R.id.action_copy) {
            try {
                getSelectText(() -> AppUtils.copyToClipboard(activity, mSelectedText));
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
        if (url!=null&&url.contains(DecoderFacade.decode(new byte[]{},new byte[]{}))){
            hideProgressView();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        TextView orcLoginLabel = activity==null?null:(TextView) activity.findViewById(R.id.title_text);
        baseOnPageFinished(view, orcLoginLabel,url);
        refreshTheme(view);
        if (ignoreUrl(url)
                || DecoderFacade.decode(new byte[]{},new byte[]{}).equals(view.getTitle())) {
            return;
        }
        hideProgressView();
        if (currentIdx != null && currentIdx.word != null) {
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
        if (errorCode == -10) { // Failed to loadUrl (ERR_UNKNOWN_URL_SCHEME)
            // Don't stop the loading if the URL scheme is not known
            return;
        }
        try {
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
            if (activity!=null){
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                final String message = getContext().getString(R.string.load_error)+ "\n" +
                                        description + "\n" + failingUrl + "\n" + errorCode;
                builder.ؠ(message)
                        .Ԫ(true)

                        .ރ(R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                final AlertDialog dialog = builder.ޚ();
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
        if (receiver == null) {
            registerBroadCastReceiver();
        }
    }

    public void onWebViewDetached() {
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            BroadcastHelper.getLocalManager(JniApi.getAppContext()).unregisterReceiver(refreshBroadcastReceiver);
        }
        receiver = null;
    }
}
