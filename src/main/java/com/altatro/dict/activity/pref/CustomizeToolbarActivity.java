/*
 * Screen that shows a list of ToolbarItem entries in a RecyclerView through a ToolbarAdapter, with
 * an ItemTouchHelper field for dragging. Loading, serializing and saving the items, as well as
 * onCreate and onPause, are implemented natively. The static access methods expose the item list,
 * the adapter, the modified flag and the RecyclerView to companion classes such as the drag
 * callback in CustomizeToolbarActivity$1. DECODED_TEXT is computed once when the class is
 * initialized.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.codec.ChildClickListener;
import app.codec.DecoderFacade;

import app.card.BaseRecyclerAdapter;
import app.card.DictItemHolder;

import com.altatro.dict.activity.DictBaseActivity;

public class CustomizeToolbarActivity extends DictBaseActivity {

    /**
     * Assigned only in the static block below, so it is set once per class load, after
     * classes2Ini0 has run.
     */
    public static final String DECODED_TEXT;
    private RecyclerView recyclerView;
    private ToolbarAdapter adapter;
    private ArrayList<ToolbarItem> toolbarItems;
    /**
     * Starts false for each new activity instance; companion classes read it through access$2500.
     */
    private boolean mModified = false;
    /**
     * Package-private, so classes in this package can reach it directly without an access method.
     */
    androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;

    static {
        NativeUtil.classes2Ini0(187);
        // The native init call comes first in this block, so it has run by the time DECODED_TEXT
        // is assigned.
        DECODED_TEXT = DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns the raw ArrayList type, so callers receive the ToolbarItem list without its element
     * type.
     */
    static ArrayList access$2000(CustomizeToolbarActivity activity) {
        return activity.toolbarItems;
    }

    static ToolbarAdapter access$2400(CustomizeToolbarActivity activity) {
        return activity.adapter;
    }

    static boolean access$2500(CustomizeToolbarActivity activity) {
        return activity.mModified;
    }

    static RecyclerView access$2600(CustomizeToolbarActivity activity) {
        return activity.recyclerView;
    }

    private native ArrayList<ToolbarItem> loadToolbarItems();

    private native String serializeToolbar();

    private native void saveToolbarItems();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPause();

    /**
     * Inner (non-static) class, so every ToolbarItem belongs to a CustomizeToolbarActivity
     * instance. The seventeen constants are consecutive type codes from 10 to 26. key is public
     * with no accessor, while itemId, label and enabled are reached only through native getters
     * and setters.
     */
    public class ToolbarItem {
        public static final int ITEM_TYPE_10 = 10;
        public static final int ITEM_TYPE_11 = 11;
        public static final int ITEM_TYPE_12 = 12;
        public static final int ITEM_TYPE_13 = 13;
        public static final int ITEM_TYPE_14 = 14;
        public static final int ITEM_TYPE_15 = 15;
        public static final int ITEM_TYPE_16 = 16;
        public static final int ITEM_TYPE_17 = 17;
        public static final int ITEM_TYPE_18 = 18;
        public static final int ITEM_TYPE_19 = 19;
        public static final int ITEM_TYPE_20 = 20;
        public static final int ITEM_TYPE_21 = 21;
        public static final int ITEM_TYPE_22 = 22;
        public static final int ITEM_TYPE_23 = 23;
        public static final int ITEM_TYPE_24 = 24;
        public static final int ITEM_TYPE_25 = 25;
        public static final int ITEM_TYPE_26 = 26;
        private int itemId;
        private String label;
        public String key;
        private boolean enabled;

        static {
            NativeUtil.classes2Ini0(1244);
        }

        public native int getItemId();

        public native void setItemId(int itemId);

        public native String getLabel();

        public native void setLabel(String label);

        public native boolean isEnabled();

        public native void setEnabled(boolean enabled);
    }

    /**
     * Adapter over the toolbar list; COLUMN_COUNT and dragPosition are only declared here, and the
     * binding, count and list replacement are implemented natively.
     */
    private class ToolbarAdapter extends BaseRecyclerAdapter {

        private static final int COLUMN_COUNT = 8;
        private ArrayList<ToolbarItem> items;
        private int dragPosition;

        static {
            NativeUtil.classes2Ini0(1246);
        }

        /**
         * Keeps the given list reference rather than a copy, so the adapter sees later changes the
         * activity makes to that same list. The click listener is registered at construction,
         * before any row is bound.
         */
        ToolbarAdapter(ArrayList<ToolbarItem> items) {
            this.items = items;
            setItemClickListener(new ChildClickListener(){
                static {
                    NativeUtil.classes2Ini0(1303);
                }

                @Override
                public native void onChildClick(View view, int position);
            });
        }

        @Override
        public native DictItemHolder onCreateViewHolder(ViewGroup parent, int viewType);

        /**
         * Binds through BaseRecyclerAdapter's ItemViewHolder type, while onCreateViewHolder
         * returns a DictItemHolder.
         */
        @Override
        public native void onBindViewHolder(ItemViewHolder holder, int position);

        @Override
        public native int getItemCount();

        public native void setItems(ArrayList<ToolbarItem> arrayList);
    }
}
