/*
 * Finds the RecyclerView with id R.id.recycler_list for a View through ViewFinder.find, after
 * checkNotNullParameter rejects a null view.
 */
package viewext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RecyclerViewsKt {
    public static final RecyclerView findRecyclerView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.recycler_list, RecyclerView.class);
    }
}
