/*
 * Looks up the search bar's container, icon and text field under a given parent View. Each method
 * calls the static ViewFinder.findView with a fixed id and the expected class. No host cast is
 * involved, so any View can be the starting point.
 */
package ui.searchbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SearchEditText;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/* View lookups for the search bar, relative to a parent view. */
public final class SearchBarViewsKt {
    public static final LinearLayout findSearchBarLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ء, LinearLayout.class);
    }

    public static final ImageView findSearchBarIcon(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʕ, ImageView.class);
    }

    public static final SearchEditText findSearchEditText(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // SearchEditText is a project widget, so the view under this id is expected to be that
        // class, not a plain EditText.
        return ViewFinder.findView(view, R.id.Պ, SearchEditText.class);
    }
}
