/*
 * Forwards view clicks to a native onClick, which reaches the article preview activity it was
 * built with through the activity field.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

public final class ArticlePreviewClickHandler implements View.OnClickListener {

    static {
        // Runs once on class initialization, before any instance exists.
        NativeUtil.classes3Ini0(686);
    }

    public final AIArticlePreviewActivity activity;

    public ArticlePreviewClickHandler(AIArticlePreviewActivity activity) {
        this.activity = activity;
    }

    // Implemented in native code.
    @Override
    public final native void onClick(View v);
}
