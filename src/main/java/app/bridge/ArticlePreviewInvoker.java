/*
 * Kotlin no-argument function object whose native invoke works against the article preview
 * activity captured at construction and returns an Object.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

import kotlin.jvm.functions.Function0;

public final class ArticlePreviewInvoker implements Function0 {
    static { NativeUtil.classes3Ini0(129); }

    public final AIArticlePreviewActivity activity;

    public ArticlePreviewInvoker(AIArticlePreviewActivity activity) {
        this.activity = activity;
    }

    // Implemented in native code.
    @Override
    public final native Object invoke();
}
