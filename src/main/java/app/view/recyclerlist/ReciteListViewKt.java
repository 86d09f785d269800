/*
 * Finds the RecyclerView with id R.id.recycler_view inside a given View through
 * ViewFinder.findViewById, after rejecting a null view. The receiver needs no cast.
 */
package app.view.recyclerlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class ReciteListViewKt {
    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.recycler_view, RecyclerView.class);
    }
}
