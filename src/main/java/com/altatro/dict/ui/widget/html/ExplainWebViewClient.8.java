package com.altatro.dict.ui.widget.html;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.altatro.activity.BaseSuggestionActivity;
import com.altatro.dict.AccountManager;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictApi;
import com.altatro.dict.DicOnlineInfo;
import com.altatro.dict.DownloadManager;
import com.altatro.dict.OnlineDicData;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.dict.DictLoadingActivity;
import com.altatro.dict.activity.dict.ExplainFragment;
import com.altatro.dict.activity.dict.GlobalVoiceActivity;
import com.altatro.dict.activity.dict.ImagePreviewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.activity.pref.RegActivity;
import com.altatro.dict.model.AnnotateModel;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.dict.remotion.WordLijuVideoActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.ui.widget.DictMenuPopWindow;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;
import com.altatro.dict.ui.widget.dialog.LiJuTagFilterDialog;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.ui.ReciteLearningActivity;
import com.altatro.recite.ui.LordeViaActivity;
import com.altatro.topics.album.imageloader.AlbumBrowseActivity;
import com.altatro.topics.ui.TopicSettingActivity;
import com.altatro.utils.EuUtil;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import codec.AppConstants;
import app.codec.CustomizeManager;
import app.codec.DecoderFacade;
import app.codec.DictLookup;
import codec.IntentExtras;
import app.codec.ResultListener;

import dict.online.ExplainRequest;

import app.worddialog.WordActionDialog;

import app.device.JsonHelper;

import app.ui.AppUtils;
import app.ui.ClipboardHelper;
import ui.DetailDialog;
import ui.DictReader;
import app.ui.PrefListUtils;
import app.ui.Punycode;
import app.ui.PunycodeException;

import app.media.AppLauncher;

import callback.ResultCallback;

public class ExplainWebViewClient extends DictResWebViewClient {

    private class PlaySoundTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            DictLookup.playSound(params[0]);
            return null;
        }
    }

    final ExplainWebView mWebView;
    public CustomizeListItem currentCusItem;
    public DBIndex currentIdx = null;
    public HtmlExplain htmlExplain = new HtmlExplain();
    private final ContentMode contentMode;
    private LiJuTagFilterDialog filterDialog;
    private WordActionDialog feedbackDialog;
    private String highLightId;

    private Map<String, String> mShareInfo = new HashMap<String, String>();

    int readerExplainPopupScrollOffset = 0;
    float readerExplainPopupTranslateOffset = 0;

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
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
        if (url == null)
            return false;
        if (AppLauncher.isSupportedScheme(url)) {
            return AppLauncher.openUrlInBrowser(activity, url);
        }
        String decodedUrl = url;
        try {
            decodedUrl = URLDecoder.decode(url, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            decodedUrl = url;
        }

        if (baseShouldOverrideUrlLoading(activity, view, decodedUrl)) {
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {

            if (fragment != null) {
                Toast.makeText(fragment.getActivity(), activity.getString(R.string.toast_play_sound), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.toast_play_sound), Toast.LENGTH_LONG).show();
            }
            new PlaySoundTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url.substring(6));
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return true;
        }

        if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                || decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            mWebView.loadUrl(AppUtils.resolveUrl(AppConstants.DEFAULT_PAGE));
            return true;
        }

        if (decodedUrl.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            AppUtils.resolveUrl(decodedUrl);
            try {
                Map<String, String> params = EuUtil.getQueryParams(Uri.parse(url));
                if (params.containsKey(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    mShareInfo = JsonHelper.fromJson(HashMap.class,
                            params.get(DecoderFacade.decode(new byte[]{}, new byte[]{})));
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
                if (fragment != null) {
                    if (!((ExplainFragment) fragment).hasBackStack())
                        if (activity != null)
                            activity.finish();
                } else {
                    if (activity != null) {
                        if (activity.isDestroyed()) {
                            DictLoadingActivity.Companion.showStatusBar();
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
                        public void onStartNetworkExecute(ExplainRequest request) {

                        }
                    });
                } else {
                    navigateIndexInNewActivity(cgIdx);
                }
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
                if (activity != null && (!activity.isDestroyed() || !DictLoadingActivity.Companion.isFullscreen())) {

                    int userRating =
                            Integer.parseInt(decodedUrl.substring(15));

                    if (fragment != null) {
                        ((ExplainFragment) fragment).setRating(false, userRating);
                    } else if (activity != null && activity instanceof QuickSearchActivity) {
                        ((QuickSearchActivity) activity).setRating(false, userRating);
                    } else if (activity != null) {
                        if (userRating == 0) {
                            showStudyRatingDialog(activity.getSupportFragmentManager(), new ResultListener<CustomizeListItem>() {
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
                    PublicNoteListActivity.Companion.start(getContext(), currentIdx.word, "", PublicNoteListActivity.ListMode.WORD);
                } else {
                    PublicNoteListActivity.Companion.start(getContext(), "", query, PublicNoteListActivity.ListMode.KEYWORD);
                }
                QuickSearchSmallViewService.startServiceWithExtra(getContext(), true);
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (!AccountManager.isLoggedIn()) {
                    startActivityCompat(new Intent(getContext(), LoginActivity.class), null);
                } else {
                    PublicNoteListActivity.Companion.start(getContext(), currentIdx.word, "", PublicNoteListActivity.ListMode.WORD_PUBLIC);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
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
                return false;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                final int channelId = Integer.parseInt(Uri.parse(url).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                ArrayList infolist = PrefListUtils.newArrayList();
                infolist.add(new DictMenuPopWindow.DictMenuInfo(0, getContext().getString(R.string.menu_speak)));
                infolist.add(new DictMenuPopWindow.DictMenuInfo(1, getContext().getString(R.string.menu_more)));
                infolist.add(new DictMenuPopWindow.DictMenuInfo(2, getContext().getString(R.string.menu_speech_line)));
                new DictMenuPopWindow(activity, infolist, which -> {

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
                CustomizeManager.addAnnoHighlight(currentIdx,
                        decodedUrl.substring(DecoderFacade.decode(new byte[]{}, new byte[]{}).length()));
                currentCusItem =
                        CustomizeManager.getCustomizeInfo(currentIdx.word, currentIdx.recordType);
                String[] items = decodedUrl.split(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                try {
                    highLightId = items[items.length - 2].split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                try {
                    if (fragment == null) {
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
                        Intent intent = new Intent(activity, GlobalVoiceActivity.class).putExtra(IntentExtras.EXTRA_WORD, currentIdx.word);

                        if (activity instanceof DictLoadingActivity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        }
                        activity.startActivity(intent);
                    } else {
                        fragment.startActivity(new Intent(activity, GlobalVoiceActivity.class).putExtra(IntentExtras.EXTRA_WORD, currentIdx.word));
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                if (currentIdx != null && !TextUtils.isEmpty(currentIdx.word)) {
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
                if (activity != null && (!activity.isDestroyed() || !DictLoadingActivity.Companion.isFullscreen())) {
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
                String comment = AppUtils.normalizeWhitespace(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                String errorType = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String feedbackId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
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

                if (mode.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    DictReader.getInstance2().readTextWithEngine(text, lang, DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), false, getContext());

                } else if (!TextUtils.isEmpty(voice)) {
                    DictReader.getInstance2().readTextWithEngine(text, voice, DecoderFacade.decode(new byte[]{}, new byte[]{}), "", false, getContext());

                } else {
                    DictReader.getInstance2().tryRead(text);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                String data = Uri.parse(decodedUrl).getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(data)) {
                    AppLauncher.sendTextToApp(data.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[0], data.split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[1].split(DecoderFacade.decode(new byte[]{}, new byte[]{}))[0].replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "").replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), ""), "", R.string.chooserTitle, activity);
                }
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                Uri uri = Uri.parse(url);
                String eudicId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String comment = AppUtils.normalizeWhitespace(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                String errorType = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String feedbackId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String source = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                String libId = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                if (feedbackDialog == null) {
                    feedbackDialog = new WordActionDialog(activity);
                }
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
                String section = uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                boolean expand = DecoderFacade.decode(new byte[]{}, new byte[]{})
                        .equals(uri.getQueryParameter(DecoderFacade.decode(new byte[]{}, new byte[]{})));
                int libId = DictLookup.getLibId(section);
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
                HtmlExplain explain = DictLookup.getSectionExplain(currentIdx, section, true, expand);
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
                mWebView.evaluateJavascript(DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + escapeJsString(elementId) + DecoderFacade.decode(new byte[]{}, new byte[]{}), value -> {
                    // Strip the surrounding quotes of the returned JS string
                    String text = (value.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                            && value.endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                            ? value.substring(1, value.length() - 1) : value)
                            .replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), "\n");
                    AppUtils.copyText(getContext(), text);
                });
                return true;
            }
            if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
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
                    BaseSuggestionActivity.launch(activity);
                }
                return true;
            }
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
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
                if (contentMode == ContentMode.AI_HISTORY && showExplain()) {
                    String word = AppUtils.extractWord(decodedUrl);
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

                if (path.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    DownloadManager.showLoading();
                }
                DownloadManager.getInstance().download(path, new ResultListener<String>() {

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
            if (decodedUrl.equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                BaseSuggestionActivity.startDefault(activity);
            }
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            String term;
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
            navigateWord(term.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    ? AppUtils.normalizeWord(term) : term, false);
            return true;
        }

        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                || decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            String term = decodedUrl.substring(8);
            navigateWord(term.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                    ? AppUtils.normalizeWord(term) : term, false);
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
            navigateCgWord(term);
            return true;
        }
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))
                && decodedUrl.endsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            idx.word = decodedUrl.substring(decodedUrl.indexOf(DecoderFacade.decode(new byte[]{}, new byte[]{})) + 14);
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
        String linkPath = IntentExtras.WORD_LINK_PATH;
        if (decodedUrl.contains(linkPath)) {

            DBIndex idx = new DBIndex();
            idx.recordType = -9990;
            URI uri = URI.create(url);

            String path = uri.getPath();
            idx.word = path.substring(path.indexOf(linkPath) + 12);
            idx.anchorPos = uri.getFragment();
            setNavigateActionBarTitle(idx, idx.word);
            return true;
        }
        if (decodedUrl.startsWith(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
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
        if (decodedUrl.toLowerCase().contains(DecoderFacade.decode(new byte[]{}, new byte[]{})) ||
                decodedUrl.toLowerCase().contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            DictCommonWebViewActivity.open(activity, decodedUrl, activity.getString(R.string.ai_assistant_title), ContentMode.AI_HISTORY);
            return true;
        }
        if (EuUtil.isWebPage(mWebView.getUrl()) && isThirdPartUrl(decodedUrl)) {
            EuUtil.openUrl(getContext(), decodedUrl);
            return true;
        }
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
}
