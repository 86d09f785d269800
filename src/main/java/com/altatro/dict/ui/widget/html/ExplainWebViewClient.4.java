package com.altatro.dict.ui.widget.html;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.model.HtmlExplain;
import com.altatro.utils.EuUtil;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

import app.prefs.BaseApplication;
import app.codec.DecoderFacade;
import app.ui.ShareHelper;
import app.ui.AppUtils;

public class ExplainWebViewClient extends DictResWebViewClient {

    final ExplainWebView mWebView;

    public DBIndex currentIdx = null;

    public HtmlExplain htmlExplain = new HtmlExplain();

    public Stack<DBIndex> jumpHistory;

    public boolean olnDataProcessed = false;

    //分享
    private ShareHelper shareManager;
    private Map<String, String> mShareInfo = new HashMap<>();

    private final ContentMode contentMode;

    public void clearThumbnail() {
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    public int currentRecordType() {
        if (currentIdx == null)
            return -9999;
        return currentIdx.recordType;
    }

    public void doShare() {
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

        String escaptedJSFunc = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), offset);
        mWebView.loadUrl(DecoderFacade.decode(new byte[]{}, new byte[]{}) + escaptedJSFunc);
    }

    /**
     * Highlights occurrences of the word in the page through JavaScript.
     *
     * @return always 0
     */
    public int highlightWord(String word, String wordPrefix, boolean reset) {
        String className = TextUtils.isEmpty(wordPrefix) ? DecoderFacade.decode(new byte[]{}, new byte[]{}) : DecoderFacade.decode(new byte[]{}, new byte[]{}) + wordPrefix + DecoderFacade.decode(new byte[]{}, new byte[]{});
        word = word.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        word = AppUtils.flattenText(word);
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
        return contentMode == ContentMode.PELDENIA || contentMode == ContentMode.PELDENIA_NO_HEADER;
    }

    public boolean isQuickSearchMode() {
        return contentMode == ContentMode.QUICKSEARCH;
    }

    public boolean isReciteMode() {
        return contentMode == ContentMode.RECITE;
    }

    public void jumpToAnchor(String anchor) {
        mWebView.loadUrl(String.format(Locale.US, DecoderFacade.decode(new byte[]{}, new byte[]{}), anchor, anchor));
    }

    public void jumpToAnchorWithoutToggle(String anchor) {
        mWebView.loadUrl(String.format(Locale.US, DecoderFacade.decode(new byte[]{}, new byte[]{}), anchor));

    }

    public void jumpToNextPage() {
        try {
            int y = mWebView.getScrollY();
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
        this.currentIdx = idx;
        this.htmlExplain = htmlExplain;
        loadHtml(this.htmlExplain.html);
    }

    public void loadHtml(String data) {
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

        if (isQuickSearchMode()) {
            String hint = DecoderFacade.decode(new byte[]{}, new byte[]{});
            hint += getContext().getString(R.string.quickSearchLabel);
            data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}) + hint + DecoderFacade.decode(new byte[]{}, new byte[]{}) + currentIdx.word + DecoderFacade.decode(new byte[]{}, new byte[]{}));
        } else if (isReciteMode()) {
            data = data.replace(DecoderFacade.decode(new byte[]{}, new byte[]{}), currentIdx.word);
        }

        data = data.replaceAll(DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}));
        mWebView.loadDataWithBaseURL(DecoderFacade.decode(new byte[]{}, new byte[]{}), data, DecoderFacade.decode(new byte[]{}, new byte[]{}), DecoderFacade.decode(new byte[]{}, new byte[]{}), null);

        mWebView.currentScrollY = 0;
        olnDataProcessed = false;
    }

}
