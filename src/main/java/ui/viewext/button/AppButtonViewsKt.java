package ui.viewext.button;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewfinder.ViewFinder;

import app.chat.base.Preconditions;

import annotations.NotNull;

public final class AppButtonViewsKt {
    /**
     * View-based form of the ߔ lookup, with no CachedViewFinder needed. Keep the id in step with
     * PublicAiwriteGrammarHeaderViewKt.
     */
    public static final AppButton findAppButton(@NotNull View view) {
        Preconditions.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ߔ, AppButton.class);
    }
}
