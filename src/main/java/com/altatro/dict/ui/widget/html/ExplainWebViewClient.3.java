package com.altatro.dict.ui.widget.html;

import app.print.QuestionListener;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.print.PrintAttributes;
import android.text.TextUtils;
import android.util.TypedValue;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.VocabItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.vocab.VocabSourceViewActivity;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.Stack;

import app.broadcast.BroadcastHelper;

import app.prefs.AppGlobals;
import app.prefs.FeatureFlags;

import app.codec.IntentExtras;
import app.codec.AppConstants;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.DecoderFacade;

import dict.online.NetworkTask;
import app.ui.HostCheck;

import app.vocab.VocabSourceUtils;
import app.media.StorageFileUtils;

import app.util.ColorUtil;

public class ExplainWebViewClient extends DictResWebViewClient {
    public Stack<DBIndex> jumpHistory;

    public DBIndex currentIdx = null;
    public CustomizeListItem currentCusItem;

    final ExplainWebView mWebView;
    private ProgressDialog printProgress;
    private final ContentMode contentMode;

    private AnnotateEditFinishReceiver receiver;
    private BroadcastReceiver refreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            navigateIndex(currentIdx, true);
        }
    };

    /**
     * 根据idx开新的activity
     */
    private void navigateIndexInNewActivity(DBIndex idx) {
        if (idx.recordType == -9994 && !TextUtils.isEmpty(idx.olnRecordId)) {
            if (activity != null) {
                DictCommonWebViewActivity.launchBrowser(activity, idx.olnRecordId, idx.word,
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
        if (isReciteMode() || isBrowserMode())
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        startActivityCompat(intent, null);
    }


    private void navigateWiki(DBIndex idx) {
        if (idx == null || idx.recordType != -9990)
            return;

        String word = idx.word;
        word = HostCheck.encodeUrl(word);

        String url = AppConstants.serverBaseUrl + String.format(IntentExtras.wikiUrlFormat, word);

        mWebView.loadUrl(url);
        showProgressView();
    }

    private void showMultiCgSelector(final DBIndex cgidx, String cgtext) {
        if (activity == null)
            return;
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
        b.setCancelable(false);
        b.create().show();
    }

    /**
     * 开启新的activity跳转
     */
    private void startActivityCompat(Intent intent, Integer code) {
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

    private void registerBroadCastReceiver() {
        receiver = new AnnotateEditFinishReceiver(mWebView, this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        filter.addAction(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        ColorUtil.registerReceiverCompat(getContext(), receiver, filter, 2);

        BroadcastHelper.getInstance(
                JniApi.getAppContext()
        ).registerReceiver(refreshBroadcastReceiver,
                new IntentFilter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
    }

    public static String removeRemotionVideoEntry(String html) {
        if (html == null) return null;
        return REMOTION_ENTRY_PATTERN.matcher(html).replaceAll("");
    }

    private void saveLastHighLightColor(String color) {
        AppGlobals.preferences.edit().putString(IntentExtras.lastHighLightColorKey, color).apply();
    }

    private void saveScrollPosY() {
        String jsString = DecoderFacade.decode(new byte[]{}, new byte[]{}) + jumpHistory.size()
                + DecoderFacade.decode(new byte[]{}, new byte[]{});
        mWebView.loadUrl(jsString);
    }

    private boolean showExplain() {
        if (FeatureFlags.hasFlagStringC(getContext())) {
            return AppGlobals.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        }
        return true;
    }

    private void showVocabSources(String word) {
        if (!TextUtils.isEmpty(word)) {
            VocabItem vocabItem = new VocabItem();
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
        if (currentCusItem == null || currentCusItem.rating <= 0) return;
        if (!AppGlobals.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) return;
        DBIndex idx = currentCusItem.idx;
        showVocabSources(idx.word);
    }

    private void showWikiImages(String html) {
        html = html.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        mWebView.loadUrl(String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), html));
    }

    /**
     * 打开批注编辑页面
     */
    private void startAnnotateActivity(String annotation) {
        Intent intent = new Intent(getContext(), AnnotateEditActivity.class);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), currentIdx);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), annotation);
        String[] texts = CustomizeManager.resolveAnnotateTexts(currentIdx, annotation);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), texts[0]);
        intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), texts[1]);
        if (activity != null && activity.getIntent()
                .getIntExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), 0) == 1) {
            intent.putExtra(DecoderFacade.decode(new byte[]{}, new byte[]{}), true);
        }
        getContext().startActivity(intent);
    }

    private void switchPrintLayout() {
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
        HostCheck.disableWebCache(mWebView);
        if (currentIdx == null)
            return;

        String types = currentIdx.isCg() ? DecoderFacade.decode(new byte[]{}, new byte[]{})
                : DecoderFacade.decode(new byte[]{}, new byte[]{});
        String jsString = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}),
                HostCheck.flattenText(currentIdx.word), types);
        mWebView.evaluateJavascript (jsString, null);
    }

    /** Vocab source JSON for the current study word, or null. */
    final String vocabContextJsonForCurrentStudyWord() {
        if (currentCusItem == null || currentCusItem.rating <= 0) return null;
        if (!AppGlobals.preferences.getBoolean(DecoderFacade.decode(new byte[]{}, new byte[]{}), true)) return null;
        DBIndex idx = currentCusItem.idx;
        return VocabSourceUtils.getSourceJsonForWord(idx.word);
    }

}
