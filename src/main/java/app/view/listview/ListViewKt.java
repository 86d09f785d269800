package app.view.listview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;

import viewcache.ViewFinder;

import app.chat.base.Logger;

import annotation.NonNull;

public final class ListViewKt {
    /**
     * This id comes from com.altatro.R, not com.altatro.dict.R as in the other lookups.
     */
    public static final RecyclerView findRecyclerView(@NonNull View view) {
        Logger.checkNotNullParameter(view, "<this>");
        return ViewFinder.findViewById(view, R.id.recycler_list, RecyclerView.class);
    }
}
