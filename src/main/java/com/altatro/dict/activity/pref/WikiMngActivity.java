/*
 * Manages a list of WikiInfo entries shown in a RecyclerView through the nested WikiMngAdapter.
 * Setup in onCreate and the work done in onPause both run natively. The static access$ methods
 * expose the private list, adapter and RecyclerView to other classes in the package.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.card.BaseRecyclerAdapter;
import app.card.DictItemHolder;
import app.codec.ChildClickListener;

import com.altatro.dict.WikiInfo;
import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

public class WikiMngActivity extends BaseActivity {
    /**
     * Holds an ItemTouchHelper, not a layout manager.
     */
    androidx.recyclerview.widget.ItemTouchHelper layoutManager;
    private ArrayList<WikiInfo> wikiList;
    private RecyclerView recyclerView;
    /**
     * Starts as null, so access$2400 returns null until something assigns the adapter.
     */
    private WikiMngAdapter adapter = null;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(1140);
    }

    /**
     * Returns the list reference itself, so callers can change the activity's list in place.
     */
    static ArrayList access$2000(WikiMngActivity activity) {
        return activity.wikiList;
    }

    static WikiMngAdapter access$2400(WikiMngActivity activity) {
        return activity.adapter;
    }

    static RecyclerView access$2500(WikiMngActivity activity) {
        return activity.recyclerView;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();

    /**
     * A non-static inner adapter, so each instance is bound to an enclosing WikiMngActivity. It
     * also keeps its own items reference.
     */
    private class WikiMngAdapter extends BaseRecyclerAdapter {
        private ArrayList<WikiInfo> items;

        static {
            NativeUtil.classes2Ini0(462);
        }

        WikiMngAdapter(ArrayList<WikiInfo> items) {
            super();
            // Stores the caller's list directly rather than a copy. If the same list is passed,
            // changes made through access$2000 are seen by the adapter.
            this.items = items;

            // Registers the child click handler once per adapter, at construction. Its native
            // onChildClick receives the clicked view and its position.
            setItemClickListener(new ChildClickListener() {
                static {
                    NativeUtil.classes2Ini0(1399);
                }

                @Override
                public native void onChildClick(View view, int position);
            });
        }

        @Override
        public native DictItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        @Override
        public native void onBindViewHolder(final BaseRecyclerAdapter.ItemViewHolder itemViewHolder, final int position);

        @Override
        public native int getItemCount();

        public native void ޕ(ArrayList<WikiInfo> newItems);

    }

}
