/*
 * Routes an in-app web view's page loads and resource requests, and syncs the native screen with
 * what the page asks for. Requests that pass a scheme, keyword and method filter are fetched
 * through the shared DictApiClient OkHttp client and wrapped as WebResourceResponse; any failure
 * falls back to the WebView's own loading. After each page finishes, a script reads a
 * configuration map from the page. That map drives immersive top and bottom bar mode and an app
 * button through hooks that subclasses implement. Navigation button taps can be handed to the
 * page, whose decision comes back through the BaseInjectJS bridge and is replayed on the main
 * thread.
 */
package com.altatro.dict.ui.widget.html;

import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;

import app.codec.AppConstants;
import app.codec.BaseCallback;

import app.ui.DictHelper;

import app.media.AppLauncher;
import app.media.AppRater;
import app.media.AppExecutors;
import app.media.WechatLogin;
import media.WeChatHelper;

import androidx.core.graphics.Insets;

import debug.DebugLog;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import org.json.JSONException;
import org.json.JSONObject;

import static app.codec.DecoderFacade.decode;

/**
 * Subclasses supply the visual hooks and may override restoreDefaultTopBar and
 * performNavigationAction, which do nothing by default; the realApply helpers do the view work
 * those hooks need.
 */
public abstract class BaseWebViewClient extends WebViewClient {
    public static final String NETWORK_WARNING_URL = decode(new byte[]{}, new byte[]{});

    /**
     * Command URL prefixes matched with startsWith; in this class only CMD_MINI_PROGRAM,
     * CMD_AI_PURCHASE, CMD_PURCHASE_TYPE_TOKEN and CMD_OPEN_APPSTORE are tested in
     * baseShouldOverrideUrlLoading.
     */
    public static final String CMD_AI_PURCHASE = decode(new byte[]{}, new byte[]{});
    public static final String CMD_PURCHASE_TYPE_TOKEN = decode(new byte[]{}, new byte[]{});
    public static final String CMD_AI_HISTORY = decode(new byte[]{}, new byte[]{});
    public static final String CMD_USER_INFO = decode(new byte[]{}, new byte[]{});
    public static final String CMD_SUPPORT_NEW_TICKET = decode(new byte[]{}, new byte[]{});
    public static final String CMD_SUPPORT_CHAT = decode(new byte[]{}, new byte[]{});
    public static final String CMD_MINI_PROGRAM = decode(new byte[]{}, new byte[]{});
    public static final String CMD_TING_USER_PROFILE = decode(new byte[]{}, new byte[]{});
    public static final String CMD_STUDY_STATISTICS = decode(new byte[]{}, new byte[]{});
    public static final String CMD_SEARCH_WORD = decode(new byte[]{}, new byte[]{});
    public static final String CMD_STOP_CAPTURE = decode(new byte[]{}, new byte[]{});
    public static final String CMD_OPEN_APPSTORE = decode(new byte[]{}, new byte[]{});
    public static final String CMD_SEARCH_WORD_KEY = decode(new byte[]{}, new byte[]{});
    public static final String CMD_CLICK_XHS_KEY = decode(new byte[]{}, new byte[]{});
    public static final String CMD_OPEN_XHS_IN_APP_KEY = decode(new byte[]{}, new byte[]{});
    public static final String CMD_DOWNLOAD_XHS_KEY = decode(new byte[]{}, new byte[]{});
    /**
     * WX_KF_PREFIX is tested only inside the branch entered by WX_PREFIX, ALIPAY_START_APP_PREFIX
     * or BAIDU_PAN_LINK_PREFIX, so it acts only on URLs that also start with one of those.
     */
    public static final String WX_KF_PREFIX = decode(new byte[]{}, new byte[]{});
    public static final String WX_PREFIX = decode(new byte[]{}, new byte[]{});
    public static final String ALIPAY_START_APP_PREFIX = decode(new byte[]{}, new byte[]{});
    public static final String BAIDU_PAN_LINK_PREFIX = decode(new byte[]{}, new byte[]{});
    public static final String INTERCEPT_WIKI_GATEWAY = decode(new byte[]{}, new byte[]{});
    public static final String NAVIGATION_TYPE_BACK = decode(new byte[]{}, new byte[]{});
    public static final String NAVIGATION_TYPE_CLOSE = decode(new byte[]{}, new byte[]{});

    /**
     * Last configuration read from the page; null before the first successful read and after a
     * failed one. It prevents redundant show calls and supplies the interceptNavigation flag.
     */
    private ConfigAppButtonState configAppButtonState;
    /**
     * Navigation type waiting for the page's decision; while set, further taps are swallowed.
     * Cleared by a matching decision or by every new configuration read.
     */
    private String pendingNavigationAction;
    /**
     * Remember the bar modes already applied, so the hooks fire only when the page's requested
     * mode changes.
     */
    protected boolean lastURLImmerseTopBarMode = false;
    protected boolean lastURLImmerseBottomBarMode = false;

    /**
     * True only while a page-approved action is being replayed, so dealNavigationBtnClick lets it
     * through instead of asking the page again.
     */
    private boolean skipNextNavigationIntercept = false;

    /**
     * Title and content stay fixed after construction; the three flags are filled only by from().
     */
    private static class ConfigAppButtonState {
        private boolean interceptNavigation;
        private boolean isHideBottombar;
        private boolean isHideTopbar;

        private final String title;
        private final String content;
        /**
         * Only a real Boolean true counts; a missing key, null or a String such as "true" all give
         * false.
         */
        private static boolean asBoolean(Object o) {
            return o instanceof Boolean && (Boolean) o;
        }

        private static String asString(Object o) {
            return o instanceof String ? (String) o : null;
        }

        private ConfigAppButtonState(String title, String content) {
            this.title = title;
            this.content = content;
        }

        /**
         * An overload, not Object.equals; TextUtils.equals treats two nulls as equal, so two
         * buttons that are both absent compare equal.
         */
        private boolean equals(String t, String c) {
            return TextUtils.equals(title, t) && TextUtils.equals(content, c);
        }

        public boolean immersiveMode() {
            return isHideTopbar;
        }
        public boolean immersiveNavigationBar() { return isHideBottombar; }

        /**
         * Builds the state from the raw map returned by the page script; values of the wrong type
         * turn into null or false rather than throwing.
         */
        private static ConfigAppButtonState from(HashMap map) {
            ConfigAppButtonState st = new ConfigAppButtonState(
                    asString(map.get(decode(new byte[]{}, new byte[]{}))),
                    asString(map.get(decode(new byte[]{}, new byte[]{}))));

            st.isHideTopbar = asBoolean(map.get(decode(new byte[]{}, new byte[]{})));
            st.isHideBottombar = asBoolean(map.get(decode(new byte[]{}, new byte[]{})));
            st.interceptNavigation = asBoolean(map.get(decode(new byte[]{}, new byte[]{})));
            return st;
        }

        /** 是否需要展示按钮（两个字段都非空） */
        private boolean hasButton() {
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        }
    }

    /**
     * Object exposed to page JavaScript; its methods are called off the main thread, which is why
     * decisions are posted to main in handleAppNavigationDecision.
     */
    public static class BaseInjectJS {
        protected final BaseWebViewClient client;

        public BaseInjectJS(BaseWebViewClient client){
            this.client = client;
        }

        @JavascriptInterface
        public void nativeExamScore(String value) {
            // A malformed JSON string or a missing key throws JSONException, which is printed and
            // ignored; a score of 0 or less is not saved, so 85 is stored and -1 is dropped.
            try {
                JSONObject jsonObject = new JSONObject(value);
                int score = jsonObject.getInt(decode(new byte[]{}, new byte[]{}));
                if (score>0){
                    UserSessionApi.saveExamScore(score);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /** 收到 JS 侧的导航决定：true = 继续原导航，false = 取消导航  */
        @JavascriptInterface
        public void sendAppNavigationDecision(String navigationType, boolean proceed) {
            // With a null client the decision is dropped and the pending navigation stays set
            // until the next configuration read clears it.
            if (client != null) {
                client.handleAppNavigationDecision(navigationType, proceed);
            }
        }
    }

    /**
     * Runs on main so it cannot race dealNavigationBtnClick. A decision is applied only when its
     * type matches the pending one; a second identical decision finds the pending value already
     * null and is ignored. proceed false simply clears the pending value, cancelling the
     * navigation. For proceed true, the finally block resets the skip flag even if
     * performNavigationAction throws, so interception is not left disabled.
     */
    public void handleAppNavigationDecision(String navigationType, boolean proceed) {
        AppExecutors.instance.runOnMain(() -> {
            if (navigationType == null || !navigationType.equals(pendingNavigationAction)) return;
            pendingNavigationAction = null;
            if (proceed) {
                skipNextNavigationIntercept = true;
                try {
                    performNavigationAction(navigationType);
                } finally {
                    skipNextNavigationIntercept = false;
                }
            }
        });
    }

    /**
     * Initialises the API client up front because shouldInterceptRequest uses DictApiClient.client
     * for intercepted loads.
     */
    public BaseWebViewClient() {
        DictApiClient.ensureInit();
    }

    /* ---------------- 通用 WebView 交互方法 ---------------- */

    protected abstract void immerseTopBar(boolean isImmerse);
    /**
     * Receives the configuration's title and content; the content is passed as the link.
     */
    protected abstract void showConfigAppButton(String title, String link);
    protected abstract void hideConfigAppButton();

    /**
     * Undoes realApplyImmerseTopBar: it restores the top margin, clears the inset padding,
     * restores the themed toolbar colour, removes the scroll fade listener and turns immersive
     * mode off. rootView must carry FrameLayout.LayoutParams, or the cast throws.
     */
    protected void realApplyRestoreDefaultTopBar(@NotNull BaseActivity activity, WebView webView, @NotNull View toolbar, @NotNull ViewGroup rootView, int defaultMarginTopPx) {
        // 恢复 LayoutParams
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        lp.topMargin = defaultMarginTopPx;
        rootView.setLayoutParams(lp);
        // Padding 清零
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setBackgroundColor(EuUtil.getThemeColor(activity, R.attr.colorToolbarBackground));
        if (webView != null){
            webView.setOnScrollChangeListener(null);
        }
        // 恢复状态栏
        activity.resetStatusBar(activity);
        activity.setWebPageImmersiveMode(R.id.web_content, false, false, null);
    }

    /**
     * Lets the content extend under the status bar (top margin 0) with a transparent toolbar. The
     * insets callback then pads the toolbar by the inset's top value so its contents clear the
     * status bar; inset failures are ignored.
     */
    protected void realApplyImmerseTopBar(@NotNull BaseActivity activity, WebView webView, @NotNull View toolbar, @NotNull ViewGroup rootView, boolean isBottomImmerse) {

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        lp.topMargin = 0;
        rootView.setLayoutParams(lp);

        toolbar.setBackgroundColor(Color.TRANSPARENT);

        // 动态同步 padding（防止状态栏厚度变化）
        activity.setWebPageImmersiveMode(R.id.web_content, true, isBottomImmerse, new BaseCallback<Insets>() {
            @Override
            public void onResult(Insets result) {
                toolbar.setPadding(0, result.top, 0, 0);
            }

            @Override
            public void onFailure(int errorCode, Exception exception) {

            }
        });

        if (webView!=null){
            webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The toolbar fades in with scrolling and is capped at half opacity. For example,
                // scrollY 100 gives 0.25, scrollY 150 gives 0.5, and scrollY 400 is still 0.5;
                // below 50 the value is negative.
                float alpha = Math.min((scrollY - 50) / 200f, 0.5f);
                int mix = EuUtil.adjustAlpha(EuUtil.getThemeColor(activity, R.attr.colorToolbarBackground), alpha);
                toolbar.setBackgroundColor(mix);
            });
        }
    }

    /**
     * 通过 JS 读取页面配置，据此切换沉浸式顶栏并显示或隐藏 AppButton。
     */
    protected void notifyAppButtonChanged(WebView webView) {
        if (webView == null) return;

        // The top value is in dp: the status bar height in dp plus 44, so a 24dp status bar gives
        // 68. The bottom value is passed exactly as getNavigationBarHeight returns it, with no
        // conversion.
        int paddingTop = (int) (EuUtil.pxToDp(JniApi.getAppContext(), EuUtil.getStatusBarHeight(JniApi.getAppContext())) + 44);
        int paddingBottom = EuUtil.getNavigationBarHeight(JniApi.getAppContext());

        // Both paddings are formatted into the decoded script, and the page's result is parsed as
        // a HashMap for the callback.
        EuUtil.evaluateJsForResult(  webView,
                String.format(
                        decode(new byte[]{}, new byte[]{}),

                        paddingTop, paddingBottom),
                HashMap.class,
                (success, data) -> {
                    // Each new read cancels any outstanding decision, so a late answer from the
                    // previous page is dropped in handleAppNavigationDecision.
                    pendingNavigationAction = null;

                    if (success && data != null) {
                        ConfigAppButtonState state = ConfigAppButtonState.from(data);

                        // Hooks run only on a change. Example: the previous state was false/false
                        // and the page now asks top true, bottom false, so immerseTopBar(false)
                        // runs. If only the bottom flag flips while top is false,
                        // restoreDefaultTopBar runs instead.
                        if (state.immersiveMode() != lastURLImmerseTopBarMode || state.immersiveNavigationBar() != lastURLImmerseBottomBarMode) {
                            if (state.immersiveMode()) {
                                immerseTopBar(state.immersiveNavigationBar());
                            } else {
                                restoreDefaultTopBar();
                            }
                            lastURLImmerseTopBarMode = state.immersiveMode();
                            lastURLImmerseBottomBarMode = state.immersiveNavigationBar();
                        }

                        if (state.hasButton()) {
                            // The button is shown only when it is new or its text has changed, so
                            // a reload with the same title and content does not re-show it.
                            if (configAppButtonState == null || !configAppButtonState.equals(state.title, state.content)) {
                                showConfigAppButton(state.title, state.content);
                            }
                        } else if (configAppButtonState != null && configAppButtonState.hasButton()) {
                            hideConfigAppButton();
                        }
                        // Stored even when there is no button, so interceptNavigation still
                        // applies to pages without one.
                        configAppButtonState = state;

                    } else { // 失败或 data 为空
                        // Only the top flag decides whether to restore; a leftover bottom-only
                        // mode is just reset in memory.
                        if (lastURLImmerseTopBarMode) {
                            restoreDefaultTopBar();
                            lastURLImmerseTopBarMode = false;
                            lastURLImmerseBottomBarMode = false;
                        }
                        if (configAppButtonState != null) {
                            hideConfigAppButton();
                            configAppButtonState = null;
                        }
                    }
                });
    }

    /**
     * Formats the navigation type into the decoded script and ignores its result; the page answers
     * later through sendAppNavigationDecision.
     */
    protected void navigationButtonsClick(WebView webView, String jsFunc) {
        EuUtil.evaluateJs(webView,
                String.format(decode(new byte[]{}, new byte[]{}),
                        jsFunc));
    }

    /** 子类决定是否恢复顶栏（默认空实现） */
    protected void restoreDefaultTopBar() { }
    /**
     * Replays an approved navigation; it must be overridden for a proceed decision to have any
     * effect.
     */
    protected void performNavigationAction(String navigationType) {}

    /**
     * Requires a non-empty URL, a logged-in session and a host. The host must then match one of
     * two candidate domains: the normalised locale package value or the host of dictBaseUrl.
     */
    private boolean shouldInstallUserInfoCookies(Context ctx, String targetUrl) {
        if (TextUtils.isEmpty(targetUrl) || !UserSessionApi.isLoggedIn()) {
            return false;
        }
        Uri uri = Uri.parse(targetUrl);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        String[] candidates = new String[]{
                normalizeCookieDomain(AppLauncher.getPackageForLocale(ctx)),
                Uri.parse(AppConstants.dictBaseUrl).getHost(),
        };
        for (String cd : candidates) {
            if (hostMatchesCookieDomain(host, cd)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Lowercases the domain and drops its first three characters when it starts with a decoded
     * prefix; empty or null input is returned unchanged.
     */
    private String normalizeCookieDomain(String domain) {
        if (TextUtils.isEmpty(domain)) return domain;
        String d = domain.toLowerCase();
        if (d.startsWith(decode(new byte[]{}, new byte[]{}))) d = d.substring(3);
        return d;
    }

    /**
     * Matches case-insensitively, either exactly or when the host ends with a decoded separator
     * followed by the domain; an empty host or domain never matches.
     */
    private boolean hostMatchesCookieDomain(String host, String domain) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(domain)) return false;
        String h = host.toLowerCase();
        String d = domain.toLowerCase();
        return h.equals(d) || h.endsWith(decode(new byte[]{}, new byte[]{}) + d);
    }

    /**
     * Writes the session cookie for the URL and flushes it to storage, so a load started
     * afterwards sends it.
     */
    public void installUserInfoCookiesIfNeeded(Context ctx, String targetUrl) {
        if (!shouldInstallUserInfoCookies(ctx, targetUrl)) {
            return;
        }
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        cm.setCookie(targetUrl, UserSessionApi.getUserInfoCookie());
        cm.flush();
    }

    /**
     * Returns true when the tap is consumed. A replay is let through first; with interception on,
     * a tap during a pending decision is swallowed and a fresh tap is recorded and sent to the
     * page. Otherwise false lets the caller navigate.
     */
    public boolean dealNavigationBtnClick(WebView webView, String navigationType) {

        if (skipNextNavigationIntercept) {
            return false;
        }
        if (configAppButtonState != null && configAppButtonState.interceptNavigation) {
            if (pendingNavigationAction != null) {
                return true;
            }
            pendingNavigationAction = navigationType;
            navigationButtonsClick(webView, navigationType);
            return true;
        }
        return false;
    }

    /**
     * A null request, URL or method never qualifies: the method check uses equalsIgnoreCase, which
     * returns false for null.
     */
    private boolean shouldIntercept(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) return false;

        Uri uri = request.getUrl();
        // 1. scheme
        if (!decode(new byte[]{}, new byte[]{}).equals(uri.getScheme()) && !decode(new byte[]{}, new byte[]{}).equals(uri.getScheme())) {
            return false;
        }

        // 2. 排除关键字
        if (uri.toString().contains(decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        // 3. 只处理指定的请求方法
        return decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(request.getMethod());
    }

    /**
     * 利用 OkHttp 获取网页。
     */
    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view,
                                                      WebResourceRequest request) {

        // A null from the OkHttp path falls through to super, which lets the WebView load the
        // request itself.
        if (shouldIntercept(request)) {
            WebResourceResponse okResp = getResponseByOkHttp(request);
            if (okResp != null) return okResp;
        }
        return super.shouldInterceptRequest(view, request);
    }

    /**
     * The title is updated only when the page has one, so a previously shown title is kept
     * otherwise. The configuration is re-read on every finished page.
     */
    protected void baseOnPageFinished(WebView view,TextView titleDefault, String  uri) {
        if (titleDefault!=null){
            if (view.getTitle()!=null){
                titleDefault.setText(view.getTitle());
            }
        }
        notifyAppButtonChanged(view);
    }

    /**
     * Returns true when the URL was handled natively. url must be non-null, and the prefix tests
     * run in order, so the first match wins.
     */
    public boolean baseShouldOverrideUrlLoading(Activity activity, WebView view, String url) {
        // 小程序协议
        if (url.startsWith(CMD_MINI_PROGRAM)) {
            WechatLogin.openMiniProgram(activity, url);
            return true;
        }
        if (url.startsWith(CMD_AI_PURCHASE) || url.startsWith(CMD_PURCHASE_TYPE_TOKEN)) {
            // A URL carrying the decoded marker gets the reload dialog instead of the purchase or
            // login flow.
            if (url.contains(decode(new byte[]{}, new byte[]{}))) {
                DictHelper.showReloadDialog(activity, view);
            } else {
                DictHelper.startPurchaseOrLogin(activity);
            }
            return true;
        }

        // 检查平台是否可用并把结果回传给页面
        if (url.startsWith(decode(new byte[]{}, new byte[]{}))) {
            Uri uri = Uri.parse(url);
            Map<?, ?> queryParams = EuUtil.getQueryParams(uri);
            String platform = (String) queryParams.get(decode(new byte[]{}, new byte[]{}));

            boolean isAllowed = AppLauncher.isPackageAllowed(platform);
            String jsFormat = decode(new byte[]{}, new byte[]{});
            String action = isAllowed ? decode(new byte[]{}, new byte[]{}) : decode(new byte[]{}, new byte[]{});

            view.evaluateJavascript(String.format(jsFormat, escapeJsString(platform), action), null);
            return true;
        }
        if (url.startsWith(WX_PREFIX)
                || url.startsWith(ALIPAY_START_APP_PREFIX)
                || url.startsWith(BAIDU_PAN_LINK_PREFIX)) {
            try {
                if (url.startsWith(WX_KF_PREFIX)) {
                    view.goBack();
                }
                // If WeChat is missing, a toast is shown and the store page opens; no intent is
                // sent.
                if (url.startsWith(WX_PREFIX) && !WeChatHelper.isWeChatInstalled(activity)) {
                    EuUtil.showToast(activity, activity.getString(R.string.wechat_not_installed));
                    AppRater.openStoreOrWeb(activity, WeChatHelper.WECHAT_PACKAGE, true);
                    return true;
                }
                // Any failure, such as no app handling the URL, is printed, and true is still
                // returned so the WebView does not try to load the scheme itself.
                Intent intent = new Intent(decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        if (url.startsWith(CMD_OPEN_APPSTORE)) {
            AppRater.launchRating(activity);
            return true;
        }

        return false;
    }

    private static String escapeJsString(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '`' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * Runs synchronously on the WebView's request thread. It sends the same method with no body
     * and copies every request header.
     */
    private WebResourceResponse getResponseByOkHttp(WebResourceRequest request) {
        try {
            String link = request.getUrl().toString();
            DebugLog.log(decode(new byte[]{}, new byte[]{}), link);

            Request.Builder builder = new Request.Builder()
                    .url(link)
                    .method(request.getMethod(), null);

            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    builder.addHeader(h.getKey(), h.getValue());
                }
            }

            Response resp = DictApiClient.client.newCall(builder.build()).execute();
            // 200 and 204 pass; 206, 304 and 404 return null, so the WebView handles them itself.
            if (resp.code() < 200 || resp.code() >= 300 || resp.code() == 206) {
                return null; // 206 分段响应交由系统处理
            }

            ResponseBody body = resp.body();
            if (body == null) return null;
            MediaType type = body.contentType();
            if (type == null) return null;

            // A null charset leaves the decision to the WebView. The MIME type is the part of the
            // content type before the decoded separator.
            String encode = type.charset() != null ? type.charset().name() : null;
            String typeStr = type.toString();
            String mime = decode(new byte[]{}, new byte[]{});
            if (!TextUtils.isEmpty(typeStr)) {
                String[] seg = typeStr.split(decode(new byte[]{}, new byte[]{}));
                if (seg.length > 0) mime = seg[0];
            }

            Map<String, String> respHeaders = new HashMap<>();
            for (String name : resp.headers().names()) {
                // Response.header returns the last value, so repeated headers collapse to one
                // entry.
                respHeaders.put(name, resp.header(name));
            }

            // WebResourceResponse rejects an empty reason phrase, so a decoded default is filled
            // in by status code.
            String reason = resp.message();
            if (TextUtils.isEmpty(reason)) {
                if (resp.code() == 304) {
                    reason = decode(new byte[]{}, new byte[]{});
                } else if (resp.code() == 200) {
                    reason = decode(new byte[]{}, new byte[]{});
                } else if (resp.code() == 206) {
                    reason = decode(new byte[]{}, new byte[]{});
                } else {
                    reason = decode(new byte[]{}, new byte[]{});
                }
            }

            // Ownership of the open body stream passes to the returned response, which the WebView
            // reads.
            return new WebResourceResponse(
                    mime,
                    encode,
                    resp.code(),
                    reason,
                    respHeaders,
                    body.byteStream());
        } catch (Exception e) {
            // Network and URL errors end here, and the null return sends the request back to
            // default loading.
            e.printStackTrace();
        }
        return null;
    }
}
