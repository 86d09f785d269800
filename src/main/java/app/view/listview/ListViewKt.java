package app.view.listview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import viewcache.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

public final class ListViewKt {
    /**
     * This id comes from com.altatro.R, not com.altatro.dict.R as in the other lookups.
     */
    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.recycler_list, RecyclerView.class);
    }
}
