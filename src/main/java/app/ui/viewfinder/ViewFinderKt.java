/*
 * Resolves five R.id entries into typed child views of a given View. Each accessor null-checks its
 * receiver, then passes it with an ID and the expected class to the static ViewFinder.findView.
 */
package app.ui.viewfinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import viewcache.ViewFinder;

/**
 * Unlike the activity accessors, these accept any View and pass it to ViewFinder.findView without
 * a cast, so the receiver needs to implement no interface.
 */
public final class ViewFinderKt {
    public static final ImageView findImageView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ӛ, ImageView.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ס, TextView.class);
    }

    public static final LinearLayout findLinearLayout(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.Ǳ, LinearLayout.class);
    }

    /**
     * The two ImageView accessors differ only in their IDs, ӛ and ʣ, as do the two TextView
     * accessors with ס and ဣ.
     */
    public static final ImageView findImageViewAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ʣ, ImageView.class);
    }

    public static final TextView findTextViewAlt(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findView(view, R.id.ဣ, TextView.class);
    }
}
