/*
 * Web translation screen that puts a TransWebBrowserFragment into fl_trans_web. The fragment comes
 * from lazyBinding, built once through TransWebviewInvokeFunction and returned cast by
 * getWebBrowserFragment, so onCreate, the back key and the rest all use the same fragment. A back
 * press is offered to the fragment first. defaultUrl is a public static field any class can
 * change, and Companion is an empty holder kept in settings.
 */
package com.altatro.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.TransWebBrowserFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callbacks.TransWebviewInvokeFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.codec.DecoderFacade;

import kotlin.jvm.JvmField;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

public class TransWebviewActivity extends BaseActivity implements ViewFinder2 {
    @NotNull
    public static final Companion settings;
    @JvmField
    @NotNull
    public static String defaultUrl;
    @NotNull
    private final Lazy lazyBinding = LazyKt.lazy(new TransWebviewInvokeFunction(this));
    @NotNull
    private ViewCache stateHolder = new ViewCache();

    static {
        NativeUtil.classes2Ini0(1761);
        settings = new Companion(null);
        defaultUrl = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static bridges that let other classes call the private native closeBrowser and reloadPage.
     */
    public static void access$closeBrowser(TransWebviewActivity activity) {
        closeBrowser(activity);
    }

    public static void access$reloadPage(TransWebviewActivity activity) {
        reloadPage(activity);
    }

    public static TransWebBrowserFragment access$findWebFragment(TransWebviewActivity activity) {
        return findWebFragment(activity);
    }

    private static final TransWebBrowserFragment findWebFragment(TransWebviewActivity activity) {
        // Constructs a new fragment on each call; it does not look one up in the fragment manager,
        // so the result differs from the one getWebBrowserFragment returns.
        return new TransWebBrowserFragment();
    }

    @NotNull
    public TransWebBrowserFragment getWebBrowserFragment() {
        // The lazy value must be a TransWebBrowserFragment, or this cast throws
        // ClassCastException.
        return (TransWebBrowserFragment) lazyBinding.getValue();
    }

    @NotNull
    public final native TransWebBrowserFragment getBrowserFragment();

    private final void initWebFragment() {
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // onCreate returns; replace removes whatever fragment fl_trans_web held before.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_trans_web, getWebBrowserFragment()).commitNow();
    }

    @Override
    public void onBackPressed() {
        // The default back behavior, which usually closes the activity, runs only when the
        // fragment reports that it did not handle the press itself.
        if (!getWebBrowserFragment().handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trans_webview);
        // Needs setContentView first, because the replace targets a container in that layout.
        initWebFragment();
    }

    @Override
    protected native void dealActivityResult(Intent data);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder thisRef, int viewId, Class<T> viewClass);

    private static final native void closeBrowser(TransWebviewActivity activity);

    private static final native void reloadPage(TransWebviewActivity activity);

    public static final class Companion {
        /**
         * The marker is ignored and the constructor delegates to the private one; settings holds
         * the single instance made at class load.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }
    }
}
