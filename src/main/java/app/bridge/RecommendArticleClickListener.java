/*
 * Click listener holding one ReciteWordRecommendArticleActivity and one TextView, both fixed at
 * construction. Its onClick is native. The stored TextView is a separate field from the View that
 * each click passes to onClick.
 */
package app.bridge;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWordRecommendArticleActivity;

public final class RecommendArticleClickListener implements View.OnClickListener {

    public final ReciteWordRecommendArticleActivity activity;
    public final TextView view;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(355);
    }

    public RecommendArticleClickListener(ReciteWordRecommendArticleActivity articleActivity, TextView textView) {
        this.activity = articleActivity;
        this.view = textView;
    }
}
