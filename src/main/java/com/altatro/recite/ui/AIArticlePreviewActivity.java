/*
 * Shows an article preview, with a title and body taken from the launching Intent. Confirm returns
 * that same Intent with RESULT_OK; cancel just finishes. The Intent keys are decoded once at class
 * load and exposed through access methods and the Companion. The constructor sets up two lazily
 * built ReciteWebFragment presenters and a view cache, while presenter building, cached view
 * lookup and setState are native.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.bridge.ArticlePreviewFunction;
import app.bridge.ArticlePreviewInvoker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.codec.DecoderFacade;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.ReaderExplainPopupView;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AIArticlePreviewActivity extends BaseActivity implements ViewFinder2 {
    @NotNull
    public static final AIArticlePreviewActivity.Companion Companion;
    @NotNull
    private static final String KEY_ARTICLE;
    @NotNull
    private static final String KEY_SOURCE;
    @NotNull
    private static final String KEY_LANGUAGE;
    private final int mode;
    @NotNull
    private final Lazy lazyPresenter$delegate;
    @NotNull
    private final Lazy lazyDialog$delegate;

    private TextView titleView;

    private TextView contentView;

    private int initialState;
    /**
     * Set from initialState in the constructor, before initialState has been assigned, so it
     * starts at 0.
     */
    private int currentState;
    private ReaderExplainPopupView explainPopupView;
    @NotNull
    private ViewCache _$_findViewCache;

    static {
        // Runs before Companion and the keys are created, so it happens before any static member
        // is used.
        NativeUtil.classes3Ini0(570);
        Companion = new AIArticlePreviewActivity.Companion(null);
        // The keys are decoded a single time here and shared by every instance and caller.
        KEY_ARTICLE = DecoderFacade.decode(new byte[]{}, new byte[]{});
        KEY_SOURCE = DecoderFacade.decode(new byte[]{},
                new byte[]{});
        KEY_LANGUAGE = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    public AIArticlePreviewActivity() {
        this.mode = 1;
        this.currentState = this.initialState;
        // Neither lazy initializer runs here; the presenters are built only when the delegates are
        // first read.
        this.lazyPresenter$delegate = LazyKt.lazy(new ArticlePreviewFunction(this));
        this.lazyDialog$delegate = LazyKt.lazy(new ArticlePreviewInvoker(this));
        this._$_findViewCache = new ViewCache();
    }

    /**
     * Public static entry points that reach the private native presenter builders and click
     * handlers.
     */
    public static ReciteWebFragment getPresenterA(AIArticlePreviewActivity activity) {
        return buildPresenterA(activity);
    }

    public static void onCancelClick(AIArticlePreviewActivity activity, View view) {
        handleCancel(activity, view);
    }

    public static void onConfirmClick(AIArticlePreviewActivity activity, View view) {
        handleConfirm(activity, view);
    }

    public static ReciteWebFragment getPresenterB(AIArticlePreviewActivity activity) {
        return buildPresenterB(activity);
    }

    /**
     * Static getters for the private key constants, so code outside the class can read them.
     */
    public static final String access$getKEY_SOURCE$cp() {
        return KEY_SOURCE;
    }

    public static final String access$getKEY_LANGUAGE$cp() {
        return KEY_LANGUAGE;
    }

    public static final String access$getKEY_ARTICLE$cp() {
        return KEY_ARTICLE;
    }

    /**
     * Gives outside code read access to the private explainPopupView, which may still be null.
     */
    public static final ReaderExplainPopupView access$getExplainPopupView$p(AIArticlePreviewActivity activity) {
        return activity.explainPopupView;
    }

    private final native ReciteWebFragment createPresenterA();

    private final native ReciteWebFragment createPresenterB();

    private static final native ReciteWebFragment buildPresenterB(AIArticlePreviewActivity activity);

    private static final native ReciteWebFragment buildPresenterA(AIArticlePreviewActivity activity);

    private static final void handleConfirm(AIArticlePreviewActivity activity, View view) {
        // Returning the launching Intent unchanged hands the caller back the extras it sent, such
        // as the article and source.
        activity.setResult(RESULT_OK, activity.getIntent());
        activity.finish();
    }

    private static final void handleCancel(AIArticlePreviewActivity activity, View view) {
        // No setResult is called, so the caller sees the default RESULT_CANCELED.
        activity.finish();
    }

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder finder, int viewId, Class<T> viewClass);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_article_preview);
        titleView = findViewById(R.id.ai_article_title);
        contentView = findViewById(R.id.ai_article_content);
        // A missing extra gives null, which TextView shows as empty text.
        titleView.setText(getIntent().getStringExtra(KEY_SOURCE));
        contentView.setText(getIntent().getStringExtra(KEY_ARTICLE));
        // Both buttons route through the public static wrappers to the private handlers.
        findViewById(R.id.ai_article_cancel).setOnClickListener(view -> onCancelClick(this, view));
        findViewById(R.id.ai_article_confirm).setOnClickListener(view -> onConfirmClick(this, view));
    }

    /**
     * Native state change; nothing shown here reads currentState.
     */
    public final native void setState(int state);

    public static final class Companion {
        static {
            NativeUtil.classes3Ini0(672);
        }

        /**
         * Public constructor taking a marker argument that delegates to the private no-argument
         * one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final native String getSourceKey();

        @NotNull
        public final native String getLanguageKey();

        @NotNull
        public final native String getArticleKey();
    }
}
