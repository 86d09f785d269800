/*
 * Looks up the views with ids list_progress_bar and list_recycler_view under a given View. Both
 * methods reject a null receiver through Intrinsics, then pass the view, the id and the expected
 * Class to ViewFinder.findViewById.
 */
package listviews;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Ids here resolve against com.altatro.R, not the com.altatro.dict.R used by the other finder
 * classes.
 */
public final class ListViewsKt {
    public static final ProgressBar findProgressBar(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.list_progress_bar, ProgressBar.class);
    }

    /**
     * The Class argument is what fixes RecyclerView as the return type.
     */
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.list_recycler_view, RecyclerView.class);
    }
}
