/*
 * A WebView that runs an epub.js reader page from the app assets and feeds it files by
 * intercepting its requests. loadBook or loadIndex set the callback, attach the clients and load
 * the index page. Every request then passes through resolveRequest. It answers favicon requests
 * with an empty image, serves /epubjs/ paths on the base host from assets, and streams a book file
 * for other base-host URLs, taken either from the callback's book path or from the URL's file=
 * parameter. getBookPath is read on each such request, so the callback must be set before loading.
 * Text selection shows an empty menu unless allowSystemMenu is set.
 */
package com.altatro.epubkit.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;

import callbacks.ReaderCallbackDefaults;

import reader.core.EpubUtil;

import app.ui.LibraryScanner;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.text.StringsKt;

import pages.ReaderPageFragment;

public final class EuReaderWebView extends WebView {

    /**
     * Path prefix on the base host that is mapped onto the assets folder epubjs/.
     */
    private static final String EPUBJS_PREFIX = "/epubjs/";
    /**
     * Requests to this host are answered locally by resolveRequest instead of going to the
     * network.
     */
    public static final String BASE_URL = "http://reader.example";
    public static final String FETCH_MIGRATE_HIGHLIGHT = "fetch_migrate_highlight";
    public static final String FETCH_BOOK_INFO = "fetch_book_info";
    public static final String FETCH_HIGHLIGHT_LEVEL_WORD = "fetch_highlight_level_word";
    public static final String FETCH_DURATION = "fetch_duration";
    public static final String CONVERT_TXT_TO_EPUB = "convert_txt_to_epub";
    public static final boolean DEBUG_MODE = false;
    public static final String INDEX_URL = "file:///android_asset/epubjs/index.html";
    public static final String FETCH_LOCATION_TO = "fetch_location_to";
    public static final String FETCH_SPEECH_REMAIN_SENTENCE = "fetch_speech_remain_sentence";
    public static final String RESUME_JS_PLAYBACK_CONTROL = "resume_js_playback_control";
    /**
     * Empty-menu callback used for selection whenever allowSystemMenu is false.
     */
    private final ReaderActionModeCallback actionModeCallback;
    private boolean allowSystemMenu;
    private ReaderCallback callback;
    public static final Companion Companion = new Companion();
    /**
     * Both shouldInterceptRequest overloads hand the URL to resolveRequest and fall back to
     * default loading when it returns null. Page completion is forwarded to the callback if one is
     * set.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ReaderCallback callback = EuReaderWebView.this.getCallback();
            if (callback != null) {
                callback.onPageFinished2(url);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse webResourceInterceptRequest = EuReaderWebView.this.resolveRequest(url);
            return webResourceInterceptRequest == null ? super.shouldInterceptRequest(view, url) : webResourceInterceptRequest;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @SuppressLint({"NewApi"})
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String strUri = request.getUrl().toString();
            WebResourceResponse webResourceInterceptRequest = EuReaderWebView.this.resolveRequest(strUri);
            return webResourceInterceptRequest == null ? super.shouldInterceptRequest(view, request) : webResourceInterceptRequest;
        }
    };
    private final ReaderWebChromeClient webChromeClient = new ReaderWebChromeClient();

    /**
     * Supplies the path of the book to stream and receives page-finished events.
     */
    public interface ReaderCallback {
        void onReaderReady();
        String getBookPath();
        void onPageFinished2(String url);

        final class DefaultImpls {
            @Deprecated
            public static void onReaderReady(ReaderCallback readerCallback) {
                ReaderCallbackDefaults.onReaderReady(readerCallback);
            }
        }
    }

    /**
     * Every constructor creates the action mode callback and applies the same settings.
     */
    public EuReaderWebView(Context context) {
        super(context);
        this.actionModeCallback = new ReaderActionModeCallback();
        configureSettings();
    }

    public EuReaderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.actionModeCallback = new ReaderActionModeCallback();
        configureSettings();
    }

    public EuReaderWebView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        this.actionModeCallback = new ReaderActionModeCallback();
        configureSettings();
    }

    public final boolean getAllowSystemMenu() {
        return this.allowSystemMenu;
    }

    public final ReaderCallback getCallback() {
        return this.callback;
    }

    public final void setAllowSystemMenu(boolean z) {
        this.allowSystemMenu = z;
    }

    public final void setCallback(ReaderCallback readerCallback) {
        this.callback = readerCallback;
    }

    /**
     * JavaScript and DOM storage are enabled for the reader script. File URLs get neither
     * universal nor cross-file access, so the book reaches the page through intercepted base-host
     * requests that carry a CORS header. Media may play without a user gesture. Remote debugging
     * follows DEBUG_MODE.
     */
    private final void configureSettings() {
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setDefaultTextEncodingName("utf-8");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setVerticalScrollBarEnabled(false);
        getSettings().setAllowFileAccess(true);
        setHorizontalScrollBarEnabled(false);
        setWebContentsDebuggingEnabled(DEBUG_MODE);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // The caller's callback is swapped for the empty-menu one unless allowSystemMenu is set,
        // so selection still works but shows no system actions.
        return this.allowSystemMenu ? super.startActionMode(callback) : super.startActionMode(this.actionModeCallback);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int i) {
        return this.allowSystemMenu ? super.startActionMode(callback, i) : super.startActionMode(this.actionModeCallback, i);
    }

    private final WebResourceResponse resolveRequest(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) {
            path = "";
        }
        Locale locale = Locale.getDefault();
        String lowerCase = path.toLowerCase(locale);
        // The path is lowercased with the default locale, so any letter case of favicon.ico
        // matches. A response with no stream keeps the page from fetching a real icon.
        if (StringsKt.contains(lowerCase, "/favicon.ico", false)) {
            try {
                return new WebResourceResponse("image/png", null, null);
            } catch (Exception unused) {
                String tag = ReaderPageFragment.TAG;
                return null;
            }
        }
        WebResourceResponse webResourceResponseResolveEpubjsAsset = resolveEpubjsAsset(url);
        if (webResourceResponseResolveEpubjsAsset != null) {
            return webResourceResponseResolveEpubjsAsset;
        }
        // Base-host /epubjs/ URLs that the asset lookup refused get a 404 here: an empty path, a
        // ".." segment or a missing asset. Otherwise they would fall through to book streaming.
        if (StringsKt.startsWith(url, BASE_URL + EPUBJS_PREFIX, false)) {
            return new WebResourceResponse("text/plain", null, 404, "Not Found", null, null);
        }
        // Strips the index page prefix so that only what follows it is tested against the base
        // host.
        if (StringsKt.startsWith(url, INDEX_URL, false)) {
            url = StringsKt.replace(url, INDEX_URL, "", false);
        }
        // Anything not on the base host is left to normal loading.
        if (!StringsKt.startsWith(url, BASE_URL, false)) {
            return null;
        }
        try {
            ReaderCallback readerCallback = this.callback;
            String bookPath = readerCallback != null ? readerCallback.getBookPath() : null;
            // Without a callback book path, the URL must carry file=. The check uses the canonical
            // path, so "..", "." and symlinks are resolved before comparing against the library's
            // storage roots.
            if (bookPath == null || bookPath.length() == 0) {
                if (!StringsKt.contains(url, "file=", false)) {
                    return null;
                }
                // Without a book of its own the page may open only files in the library's book folders
                File requested = new File(URLDecoder.decode(StringsKt.substringAfter(url, "file=", url), StandardCharsets.UTF_8.name()));
                if (LibraryScanner.getInstance().isOutsideStorageRoots(getContext(), requested.getCanonicalPath())) {
                    return null;
                }
            }
            // In the no-book-path branch file= is known to be present, so substringAfter never
            // falls back to the whole URL there. The stream is handed to the WebView and is not
            // closed here.
            FileInputStream fileInputStream = (bookPath == null || bookPath.length() == 0) ? new FileInputStream(new File(URLDecoder.decode(StringsKt.substringAfter(url, "file=", url), StandardCharsets.UTF_8.name()))) : new FileInputStream(new File(bookPath));
            EpubUtil epubUtil = EpubUtil.INSTANCE;
            // The MIME type is chosen from the request URL, not the book path, testing MOBI, FB2,
            // TXT, DOCX and AZW3 in that order. Anything else is served as EPUB.
            String mimeType = epubUtil.isMobiFile(url) ? "application/x-mobipocket-ebook" : epubUtil.isFb2File(url) ? "application/x-fictionbook+xml" : epubUtil.isTxtFile(url) ? "text/plain" : epubUtil.isDocxFile(url) ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : epubUtil.isAzw3File(url) ? "application/vnd.amazon.mobi8-ebook" : "application/epub+zip";
            // The wildcard CORS header lets the page's script read the response even though the
            // page itself comes from a file URL.
            return new WebResourceResponse(mimeType, "UTF-8", 200, "OK",
                    MapsKt.mapOf(TuplesKt.to("Access-Control-Allow-Origin", "*")), fileInputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private final WebResourceResponse resolveEpubjsAsset(String url) {
        Uri uri = Uri.parse(url);
        Uri uri2 = Uri.parse(BASE_URL);
        if (Objects.equals(uri.getScheme(), "http") && Objects.equals(uri.getHost(), uri2.getHost())) {
            String path = uri.getPath();
            if (path == null) {
                return null;
            }
            if (!StringsKt.startsWith(path, EPUBJS_PREFIX, false)) {
                return null;
            }
            String relativePath = StringsKt.removePrefix(path, EPUBJS_PREFIX);
            if (relativePath.length() != 0) {
                // Refuse paths that climb out of the epubjs asset folder
                Iterable<?> segments = (Iterable<?>) StringsKt.split(relativePath, new char[]{'/'}, false, 0);
                for (Object segment : segments) {
                    if (Objects.equals(segment, "..")) {
                        return null;
                    }
                }
                String assetPath = "epubjs/" + relativePath;
                String mimeType = getMimeType(assetPath);
                String encoding = !StringsKt.startsWith(mimeType, "text/", false) && !Objects.equals(mimeType, "application/javascript")
                        ? null : "UTF-8";
                try {
                    return new WebResourceResponse(mimeType, encoding, 200, "OK",
                            MapsKt.mapOf(TuplesKt.to("Access-Control-Allow-Origin", "*")),
                            getContext().getAssets().open(assetPath));
                } catch (IOException e) {
                    String tag = ReaderPageFragment.TAG;
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The suffix match ignores case, so ".JS" counts as JavaScript. Unknown extensions become
     * octet-stream.
     */
    private final String getMimeType(String path) {
        if (StringsKt.endsWith(path, ".js", true)) {
            return "application/javascript";
        }
        if (StringsKt.endsWith(path, ".css", true)) {
            return "text/css";
        }
        if (StringsKt.endsWith(path, ".ttf", true)) {
            return "font/ttf";
        }
        if (StringsKt.endsWith(path, ".html", true)) {
            return "text/html";
        }
        return "application/octet-stream";
    }

    /**
     * The callback is stored before loadUrl because intercepted requests read the book path from
     * it.
     */
    public final void loadBook(String bookPath, ReaderCallback callback) {
        this.callback = callback;
        setWebViewClient(this.webViewClient);
        setWebChromeClient(this.webChromeClient);
        loadUrl(Companion.buildReaderUrl(bookPath));
    }

    /**
     * Loads the reader page without a file= parameter. Book requests then need their own file= and
     * must pass the storage-root check.
     */
    public final void loadIndex(ReaderCallback callback) {
        this.callback = callback;
        setWebViewClient(this.webViewClient);
        setWebChromeClient(this.webChromeClient);
        loadUrl(INDEX_URL);
    }

    public static final class Companion {
        public final String buildReaderUrl(String bookPath) {
            try {
                return "file:///android_asset/epubjs/index.html?file=http://reader.example" + URLEncoder.encode(bookPath, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java requires every platform to support UTF-8, so this branch is not expected to
                // run.
                throw sneakyThrow(e);
            }
        }

        private Companion() {
        }

        // Rethrows the checked exception unchanged, without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so it performs no check at runtime. The RuntimeException
            // return type lets call sites write throw, so the compiler treats the branch as
            // ending.
            throw (T) thrown;
        }
    }
}
