package com.altatro.dict.ui.widget.html;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.dialog.StudyListBottomDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import java.lang.ref.WeakReference;
import java.util.Stack;

import app.prefs.AppGlobals;
import app.codec.CustomizeManager;
import app.codec.DictLookup;
import app.codec.ResultListener;
import app.codec.ByteStringDecoder;

import dict.online.NetworkTask;

import app.ui.DictReader;
import app.media.PermissionRequester;

import actions.ActionCodes;

public class ExplainWebViewClient extends DictResWebViewClient {
    final ExplainWebView mWebView;

    private final ContentMode contentMode;
    public DBIndex currentIdx = null;
    public HtmlExplain htmlExplain = new HtmlExplain();
    private boolean hideRemotionVideoEntry;
    public Stack<DBIndex> jumpHistory;
    public boolean storeJumpHistory = false;

    @Override
    protected void showConfigAppButton(String title, String intent) {
        if (activity != null) {
            TextView vConfigLink = activity.findViewById(R.id.configAppLink);
            if (vConfigLink != null) {
                vConfigLink.setVisibility(View.VISIBLE);
                vConfigLink.setText(title);
                vConfigLink.setOnClickListener(v -> {
                    EuUtil.runScript(mWebView, intent);
                });
            }
        }
    }
    private interface OnTextResult {
        void onResult();
    }
    public void showProgressView() {
        showProgressView(null);
    }
    public void showStudyRatingDialog(FragmentManager fragmentManager, ResultListener<CustomizeListItem> listener) {
        StudyListBottomDialog dialog = new StudyListBottomDialog();
        Bundle extra = new Bundle();
        extra.putParcelable(CustomizeListItem.IntentExtraName, currentCusItem);
        dialog.setArguments(extra);
        dialog.setStudyFlagChangeCallback((resultList) -> {
            currentCusItem = CustomizeManager.getCustomizeInfo(currentIdx.word,currentIdx.recordType);
            CustomizeManager.syncCustomize(true);
            setStudyStarLevel(currentCusItem.rating, mWebView);
            listener.onResult(currentCusItem);
        });
        dialog.show(fragmentManager, null);
    }

    public void showWordEvaluateCard(DBIndex idx) {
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
    public interface TopSearchBarCloseListener {
        void closeTopSearchBar();
    }
    public boolean textChanged;
    private String mSelectedText;
    class TextChange {
        @JavascriptInterface
        public void textChanged(String text) {
            mSelectedText = text;
            textChanged = true;

        }
        @JavascriptInterface
        public void tryPushToAddToFavAction(int offset) {
            try {
                Activity _a = fragment!=null?fragment.getActivity():activity;
                if(_a != null) {
                    String explain = DictLookup.getCompactExplainByIndex(currentIdx,false);
                    if(JniApi.getAppContext().getString(R.string.emptyExplainText).equals(explain)) {
                        explain = "";
                    }
                    WordCardItem existCard = CustomizeManager.getFirstWordCard(currentIdx.word, mSelectedText);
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

    TextChange textChangeInterFace;
    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(final String... params) {
            DictLookup.playSound(params[0]);
            return null;
        }
    }
    public void tryPushToAddToFavAction(int position) {
        if(textChangeInterFace!=null) {
            textChangeInterFace.tryPushToAddToFavAction(position);
        }
    }
    public void hideProgressView(View mProgressView) {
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
                boolean isStriked = intent.getBooleanExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),true);
                ExplainWebViewClient webViewClient = webViewClientWeakReference.get();
                if(webViewClient!=null) {
                    webViewClient.changeStrikeAttribute(word,anchor,isStriked);
                }
            }
        }
    }
    public void toggleHtmlLink(boolean hide) {
        if (hide) {
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mWebView.loadUrl(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static interface OnHtmlClientChangeListener {
        void onHtmlPageFinished();

        void onPopviewRequested();
    }

    public static interface OnPerformWebViewCommandListener {
        void getWikiMenu(String menu);

        void onPerformWebViewFinishLoad();
    }

    public CustomizeListItem currentCusItem;
    public void reloadIndex(boolean keepScroll) {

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

        final boolean bOlnRecord = item.recordType == -9994 && !TextUtils.isEmpty(item.olnRecordId);

        if (!storeJump) {
            if (isReciteMode()) {
                navigateIndexInNewActivity(item);
                return;
            }

            if (!bOlnRecord  && !item.skipHistory) {
                if(!item.word.contains(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) && item.recordType != -9994) {
                    CustomizeManager.addHistory(item);
                }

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
                if (AppGlobals.preferences.getBoolean(
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    if(currentIdx != null) {
                        DictReader.getInstance2().readText(currentIdx.word, false, false, getContext());
                    }
                }
            }
        }
        if (item.recordType == -9990) {
            navigateWiki(item);
            return;//wiki
        }
        if(!bOlnRecord) {
            if (item.isCg()) {
                final DBIndex theCgItem = item;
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

            htmlExplain.expSection.clear();
            int explainFetchFlag = 0;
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
