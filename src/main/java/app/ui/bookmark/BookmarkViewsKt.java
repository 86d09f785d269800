/*
 * Two static lookups pull the bookmark list RecyclerView and the bookmark TextView out of a given
 * root View, each rejecting a null root and handing a fixed id and expected class to
 * ViewFinder.findViewById.
 */
package app.ui.bookmark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BookmarkViewsKt {
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.bookmarkList, RecyclerView.class);
    }

    public static final TextView findTextView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.bookmarkTextView, TextView.class);
    }
}
