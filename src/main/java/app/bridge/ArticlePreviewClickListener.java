/*
 * Click listener pairing an article preview activity with a native onClick; the activity is fixed
 * at construction and never reassigned.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

public final class ArticlePreviewClickListener implements View.OnClickListener {
    static { NativeUtil.classes3Ini0(122); }

    public final AIArticlePreviewActivity activity;

    public ArticlePreviewClickListener(AIArticlePreviewActivity activity) {
        this.activity = activity;
    }

    // Implemented in native code.
    @Override
    public final native void onClick(View v);
}
