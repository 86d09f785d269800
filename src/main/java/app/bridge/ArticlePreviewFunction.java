/*
 * Kotlin no-argument function holding an AIArticlePreviewActivity fixed at construction; invoke
 * has a native body, and class initialization first calls NativeUtil.classes3Ini0 with this
 * class's number.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

import kotlin.jvm.functions.Function0;

public final class ArticlePreviewFunction implements Function0 {
    @Override
    public final native Object invoke();

    public final AIArticlePreviewActivity activity;

    static {
        NativeUtil.classes3Ini0(465);
    }

    public ArticlePreviewFunction(AIArticlePreviewActivity activity) {
        this.activity = activity;
    }
}
