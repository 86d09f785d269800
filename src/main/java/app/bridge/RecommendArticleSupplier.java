/*
 * Kotlin Function0 whose invoke calls ReciteWordRecommendArticleActivity.createArticleFragment
 * with the stored activity. Each invoke makes a new call, and nothing is cached in this class.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordRecommendArticleActivity;

import kotlin.jvm.functions.Function0;

public final class RecommendArticleSupplier implements Function0 {

    public final ReciteWordRecommendArticleActivity activity;

    @Override
    public Object invoke() {
        return ReciteWordRecommendArticleActivity.createArticleFragment(activity);
    }

    static {
        NativeUtil.classes3Ini0(357);
    }

    public RecommendArticleSupplier(ReciteWordRecommendArticleActivity articleActivity) {
        this.activity = articleActivity;
    }
}
