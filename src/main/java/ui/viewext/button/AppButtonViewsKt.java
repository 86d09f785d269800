/*
 * Finds the AppButton with id R.id.ߔ in a given View through ViewFinder.findView, after rejecting
 * a null view.
 */
package ui.viewext.button;

import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.AppButton;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppButtonViewsKt {
    public static final AppButton findAppButton(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ߔ, AppButton.class);
    }
}
