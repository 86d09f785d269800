/*
 * Click listener bound to one ReciteWordRecommendArticleActivity, set at construction and never
 * reassigned. Its onClick is native, so Java code does no click handling here.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordRecommendArticleActivity;

public final class RecommendArticleFirstClickListener implements View.OnClickListener {

    public final ReciteWordRecommendArticleActivity activity;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(541);
    }

    public RecommendArticleFirstClickListener(ReciteWordRecommendArticleActivity articleActivity) {
        this.activity = articleActivity;
    }
}
