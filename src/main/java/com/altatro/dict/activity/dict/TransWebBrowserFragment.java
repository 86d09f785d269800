/*
 * Hosts an in-app web page for translation, made of a search box, a TransWebView and a row of
 * buttons. onEditorAction copies a TextView's text into currentQuery, loadCurrentQuery turns that
 * text into a URL with URLUtil.guessUrl, and loadUrl records the URL in currentUrl before the view
 * loads it; copy and share then read currentUrl back. onCreateView and onViewCreated must run
 * before the getters are used, since the fields stay null until the setters there fill them. Back
 * presses step through the WebView history first, and the static access$ bridges let outside
 * listener classes reach the private handlers.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;

import java.util.Stack;

import app.listeners.TransWebClickListener1;
import app.listeners.WebClickListener;
import app.listeners.WebClickListenerAlt;
import app.listeners.WebEditorActionListener;
import app.ui.ClipboardHelper;
import app.ui.HostCheck;
import app.screen.BaseFragment;

import viewcache.ViewCache;
import viewcache.ViewFinder2;
import viewcache.CachedViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nTransWebBrowserFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransWebBrowserFragment.kt\ncom/altatro/dict/activity/dict/TransWebBrowserFragment\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,384:1\n1#2:385\n*E\n")
public class TransWebBrowserFragment extends BaseFragment implements CachedViewFinder {

    /**
     * Static, so a single bitmap is shared by every instance; it starts as null.
     */
    @Nullable
    private static Bitmap cachedBitmap;

    /**
     * Assigned in the static block below, so it is non-null once the class is initialized.
     */
    @NotNull
    public static final Companion Companion;

    public View rootView;
    public ImageButton backButton;
    private boolean isTranslating;
    public ImageView clearIcon;
    /**
     * Found in onViewCreated; loadUrl, canGoBack, goBack and doMenu all dereference it, so they
     * must not run before then.
     */
    public TransWebView webView;
    private boolean isPageLoaded;
    public ViewGroup container;
    public ImageButton copyButton;
    public ImageView logoView;
    public ImageButton homeButton;
    public ImageButton menuButton;
    public EditText searchInput;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public ImageButton shareButton;
    /**
     * Starts empty and is never null; setCurrentQuery replaces it whole.
     */
    @NotNull
    private String currentQuery = "";
    @NotNull
    private final Stack<String> history = new Stack<>();
    private int navIndex = -1;
    /**
     * The last URL given to loadUrl or set through access$setCurrentUrl$p. Copy and share both
     * read it, so it stays empty until one of those runs.
     */
    @NotNull
    private String currentUrl = "";

    /**
     * An anonymous receiver with its own static initializer, created together with each fragment;
     * its onReceive is native.
     */
    @NotNull
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1316);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * A ViewCache created with each fragment.
     */
    @NotNull
    private ViewCache BridgeGui = new ViewCache();

    static {
        // Runs once when the class loads, before Companion is assigned on the next line.
        NativeUtil.classes2Ini0(1937);
        Companion = new Companion(null);
    }

    /**
     * Each static bridge forwards the fragment and the view unchanged to the private static
     * handler of the same name, so code outside the class can trigger it.
     */
    public static void access$doClear(TransWebBrowserFragment fragment, View view) {
        doClear(fragment, view);
    }

    public static void access$doPrev(TransWebBrowserFragment fragment, View view) {
        doPrev(fragment, view);
    }

    public static void access$doRefresh(TransWebBrowserFragment fragment, View view) {
        doRefresh(fragment, view);
    }

    public static void access$doNext(TransWebBrowserFragment fragment, View view) {
        doNext(fragment, view);
    }

    public static void access$doSearch(TransWebBrowserFragment fragment, View view) {
        doSearch(fragment, view);
    }

    public static void access$doFavorite(TransWebBrowserFragment fragment, View view) {
        doFavorite(fragment, view);
    }

    public static void access$doMenu(TransWebBrowserFragment fragment, View view) {
        doMenu(fragment, view);
    }

    public static void access$doBack(TransWebBrowserFragment fragment, View view) {
        doBack(fragment, view);
    }

    public static boolean access$onEditorAction(TransWebBrowserFragment fragment, TextView view, int actionId, KeyEvent event) {
        return onEditorAction(fragment, view, actionId, event);
    }

    public static void access$doHome(TransWebBrowserFragment fragment, View view) {
        doHome(fragment, view);
    }

    public static void access$doCopy(TransWebBrowserFragment fragment, View view) {
        doCopy(fragment, view);
    }

    public static void access$doLogo(TransWebBrowserFragment fragment, View view) {
        doLogo(fragment, view);
    }

    public static void access$doShare(TransWebBrowserFragment fragment, View view) {
        doShare(fragment, view);
    }

    /**
     * These two read and write the private static cachedBitmap for code outside the class, passing
     * the reference straight through with no checks.
     */
    public static final Bitmap access$getCachedBitmap$cp() {
        return cachedBitmap;
    }

    public static final void access$setCachedBitmap$cp(Bitmap bitmap) {
        cachedBitmap = bitmap;
    }

    /**
     * Sets currentUrl without loading anything, so copy and share then use this URL even if the
     * WebView is showing another page.
     */
    public static final void access$setCurrentUrl$p(TransWebBrowserFragment fragment, String url) {
        fragment.currentUrl = url;
    }

    /**
     * Ignores actionId and event, so every editor action, including one with a null event, submits
     * the whole text of the view. Returning true marks the action as handled.
     */
    private static final boolean onEditorAction(TransWebBrowserFragment fragment, TextView view, int actionId, KeyEvent event) {
        fragment.setCurrentQuery(view.getText().toString());
        fragment.loadCurrentQuery();
        return true;
    }

    private static final native void doBack(TransWebBrowserFragment fragment, View view);

    private static final native void doClear(TransWebBrowserFragment fragment, View view);

    /**
     * Copies currentUrl rather than the search text, then confirms with a short toast.
     * requireContext throws if the fragment is not attached.
     */
    private static final void doCopy(TransWebBrowserFragment fragment, View view) {
        ClipboardHelper.copyToClipboard(fragment.currentUrl);
        Toast.makeText(fragment.requireContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    private static final native void doFavorite(TransWebBrowserFragment fragment, View view);

    private static final native void doHome(TransWebBrowserFragment fragment, View view);

    private static final native void doLogo(TransWebBrowserFragment fragment, View view);

    /**
     * Opens the TransWebView's config window, so webView must already be set by onViewCreated.
     */
    private static final void doMenu(TransWebBrowserFragment fragment, View view) {
        fragment.getWebView().showConfigWindow();
    }

    private static final native void doNext(TransWebBrowserFragment fragment, View view);

    private static final native void doPrev(TransWebBrowserFragment fragment, View view);

    private static final native void doRefresh(TransWebBrowserFragment fragment, View view);

    private static final native void doSearch(TransWebBrowserFragment fragment, View view);

    /**
     * Shares currentUrl as text through HostCheck. requireActivity throws if the fragment is not
     * attached to an activity.
     */
    private static final void doShare(TransWebBrowserFragment fragment, View view) {
        HostCheck.shareText(fragment.requireActivity(), fragment.currentUrl);
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder finder, int id, Class<T> clazz);

    /**
     * Inflates with attachToRoot set to false because the fragment framework attaches the returned
     * view itself. The root is stored first so getRootView can hand it back.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setRootView(inflater.inflate(R.layout.fragment_trans_web_browser, container, false));
        return getRootView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Order matters: each view is found and stored before its getter is used to attach a listener,
     * because the getters only return the fields. If the layout lacks one of these ids,
     * findViewById returns null and the getter call that follows throws. Only the search input,
     * web view, copy, share and menu controls are bound here, and each listener receives this
     * fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSearchInput(view.findViewById(R.id.et_trans_web_search));
        setWebView(view.findViewById(R.id.trans_web_view));
        getSearchInput().setOnEditorActionListener(new WebEditorActionListener(this));
        setCopyButton(view.findViewById(R.id.ib_trans_web_copy));
        setShareButton(view.findViewById(R.id.ib_trans_web_share));
        getCopyButton().setOnClickListener(new WebClickListener(this));
        getShareButton().setOnClickListener(new WebClickListenerAlt(this));
        setMenuButton(view.findViewById(R.id.ib_trans_web_menu));
        getMenuButton().setOnClickListener(new TransWebClickListener1(this));
    }

    /**
     * Returns false when the WebView has no history, so the caller can fall back to its default
     * back handling. Otherwise it steps back one page and reports the press as consumed.
     */
    @Override
    public boolean handleBackPress() {
        if (!canGoBack()) {
            return false;
        }
        goBack();
        return true;
    }

    /**
     * currentUrl is updated before the load starts, so copy and share see the requested URL even
     * if the load later fails or redirects.
     */
    public final void loadUrl(String url) {
        currentUrl = url;
        getWebView().loadUrl(url);
    }

    public final native void enableButton(ImageButton button);

    public final native void disableButton(ImageButton button);

    public final boolean canGoBack() {
        return getWebView().canGoBack();
    }

    @NotNull
    public final native ImageButton getBackButton();

    @NotNull
    public final ImageButton getCopyButton() {
        return copyButton;
    }

    @NotNull
    public final native ImageView getClearIcon();

    @NotNull
    public final native ImageButton getHomeButton();

    @NotNull
    public final ImageButton getMenuButton() {
        return menuButton;
    }

    @NotNull
    public final native ImageButton getNextButton();

    @NotNull
    public final native ImageButton getPrevButton();

    @NotNull
    public final native ImageView getLogoView();

    @NotNull
    public final ImageButton getShareButton() {
        return shareButton;
    }

    public final native boolean isPageLoaded();

    @NotNull
    public final View getRootView() {
        return rootView;
    }

    @NotNull
    public final String getCurrentQuery() {
        return currentQuery;
    }

    @NotNull
    public final TransWebView getWebView() {
        return webView;
    }

    @NotNull
    public final native ViewGroup getContainer();

    @NotNull
    public final EditText getSearchInput() {
        return searchInput;
    }

    /**
     * Does no check of its own; handleBackPress calls canGoBack first.
     */
    public final void goBack() {
        getWebView().goBack();
    }

    public final native boolean isQueryEmpty();

    public final native boolean isNavigableUrl(String url);

    public native boolean shouldOverrideUrl(WebView view, WebResourceRequest request);

    public native void handlePageFinished(WebView view, String url);

    public native void handleProgress(WebView view, String url, int newProgress);

    public final native void setPageLoaded(boolean loaded);

    public final native void setBackButton(ImageButton button);

    public final void setCopyButton(ImageButton button) {
        copyButton = button;
    }

    public final native void setClearIcon(ImageView icon);

    public final native void setHomeButton(ImageButton button);

    public final void setMenuButton(ImageButton button) {
        menuButton = button;
    }

    public final native void setNextButton(ImageButton button);

    public final native void setPrevButton(ImageButton button);

    public final native void setLogoView(ImageView view);

    public final void setShareButton(ImageButton button) {
        shareButton = button;
    }

    public final native void setTranslating(boolean translating);

    public final void setRootView(View view) {
        rootView = view;
    }

    public final void setCurrentQuery(String query) {
        currentQuery = query;
    }

    public final void setWebView(TransWebView view) {
        webView = view;
    }

    public final native void setContainer(ViewGroup group);

    public final void setSearchInput(EditText input) {
        searchInput = input;
    }

    public final native void goForward();

    /**
     * guessUrl adds a scheme when one is missing, so typing example.com loads an http URL for
     * example.com, and the result also becomes currentUrl through loadUrl.
     */
    public final void loadCurrentQuery() {
        loadUrl(URLUtil.guessUrl(currentQuery));
    }

    public final native void updateButtonStates();

    public final native boolean canGoForward();

    /**
     * Holds the static-style accessors for the fragment. The public constructor that takes a
     * DefaultConstructorMarker only delegates to the private one, which lets the outer static
     * block create the instance by passing null.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(112);
        }

        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final native Bitmap getCachedBitmap();

        public final native void setCachedBitmap(Bitmap bitmap);
    }
}
