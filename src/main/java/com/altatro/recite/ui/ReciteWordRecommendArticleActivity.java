/*
 * Hosts a screen built around AIWordsToArticleFragment. onCreate inflates the layout and places
 * the lazily obtained fragment into its container synchronously. Article generation, button and
 * title clicks, and the word-model list are handled in native methods. Public static bridges
 * expose these, together with fragment creation, to the callback classes. generateArticle takes
 * the key, model, template, internet and topic choices and passes them unchanged to the native
 * routine.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.bridge.RecommendArticleSupplier;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewFinder;
import viewcache.ViewCache;
import viewcache.ViewFinder2;

@SourceDebugExtension("SMAP\nReciteWordRecommendArticleActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteWordRecommendArticleActivity.kt\ncom/altatro/recite/ui/ReciteWordRecommendArticleActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,156:1\n1869#2,2:157\n1869#2,2:159\n*S KotlinDebug\n*F\n+ 1 ReciteWordRecommendArticleActivity.kt\ncom/altatro/recite/ui/ReciteWordRecommendArticleActivity\n*L\n86#1:157,2\n150#1:159,2\n*E\n")
public final class ReciteWordRecommendArticleActivity extends BaseActivity implements ViewFinder2 {
    /**
     * RecommendArticleSupplier, given this activity, produces the value on the first getValue
     * call, and later calls reuse it. Each activity instance, including one recreated after a
     * configuration change, gets its own lazy holder.
     */
    @NotNull
    private final Lazy fragmentLazy = LazyKt.lazy(new RecommendArticleSupplier(this));
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes3Ini0(52);
    }

    // Static bridges used by lambdas and inner classes.
    public static void onGenerateClick(ReciteWordRecommendArticleActivity activity, View view) {
        ຩ(activity, view);
    }

    public static AIWordsToArticleFragment createArticleFragment(ReciteWordRecommendArticleActivity activity) {
        return ຠ(activity);
    }

    /**
     * The caller supplies the generate button along with the clicked view, so the native handler
     * can act on that button.
     */
    public static void onTitleClick(ReciteWordRecommendArticleActivity activity, TextView generateButton, View view) {
        ຨ(activity, generateButton, view);
    }

    /**
     * The four strings and the boolean go straight to ຒ with no check, so empty or null values
     * arrive there exactly as given.
     */
    public static final void generateArticle(ReciteWordRecommendArticleActivity activity, String apiKey, String groupModelId,
            String templateId, String requireInternet, boolean isPrivateTopic) {
        activity.ຒ(apiKey, groupModelId, templateId, requireInternet, isPrivateTopic);
    }

    private final native void ຒ(String apiKey, String groupModelId, String templateId, String requireInternet, boolean isPrivateTopic);

    /**
     * Each call builds a new fragment with the no-argument constructor. ຠ is the static path that
     * other classes use to reach this method.
     */
    private final AIWordsToArticleFragment ຓ() {
        return new AIWordsToArticleFragment();
    }

    private final native ArrayList<AiWriterBuilder.WordModel> ຘ();

    private static final AIWordsToArticleFragment ຠ(ReciteWordRecommendArticleActivity activity) {
        return activity.ຓ();
    }

    private static final native void ຨ(ReciteWordRecommendArticleActivity activity, TextView generateButton, View view);

    private static final native void ຩ(ReciteWordRecommendArticleActivity activity, View view);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewFinder cachedViewFinder, int id, Class<T> cls);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_recommend_article);
        // commitNow performs the replace before onCreate returns, so the fragment is attached when
        // later lifecycle steps run. replace also removes any fragment already in that container,
        // such as one restored after recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.recommend_article_words, (AIWordsToArticleFragment) fragmentLazy.getValue()).commitNow();
    }
}
