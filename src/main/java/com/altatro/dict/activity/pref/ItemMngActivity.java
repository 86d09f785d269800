/*
 * Lets the user reorder items and toggle their checkboxes in two lists: a draggable one and, when
 * it has entries, a fixed-order one. Both lists come from an ItemManager in onCreate. The adapters
 * and the drag helper edit them in place, and the same manager writes both back together in
 * onPause, so changes made on screen are saved when the screen leaves the foreground. A checkbox
 * tap stores the new state in the item. A tap on the drag handle hands the row to the
 * ItemTouchHelper, whose onMove swaps the two entries in the list.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.ItemClickListener;
import com.altatro.dict.ItemManager;
import com.altatro.dict.R;
import app.base.BaseActivity;
import com.altatro.dict.adapter.BaseRecycleAdapter;
import com.altatro.dict.adapter.ItemMoveListener;
import com.altatro.dict.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class ItemMngActivity extends BaseActivity
{
    private RecyclerView listView;
    private RecyclerView stableListView;
    private ItemManager dataManager;
    /**
     * Same list object the draggable adapter shows and onMove swaps entries in, so the order saved
     * in onPause is the order on screen.
     */
    private ArrayList<ItemManager.ItemInfo> listItems;
    private ArrayList<ItemManager.ItemInfo> stableListItems;
    private ItemAdapter adapter = null;
    /**
     * Package-visible so the adapter's drag-handle click can start a drag; it is attached only to
     * listView.
     */
    ItemTouchHelper touchHelper;

    /**
     * Passes the title string in the "title" extra, which onCreate reads back for the action bar.
     */
    public static void start(Activity activity)
    {
        Intent i = new Intent(activity, ItemMngActivity.class);
        i.putExtra("title", activity.getString(R.string.tool_dict_main_page_pref_title));
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dict_mng_list_view);
        String title = getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);

        dataManager = new ItemManager();

        listView = findViewById(R.id.list);
        stableListView = findViewById(R.id.stable_list);

        // 读取用户顺序 items
        listItems = dataManager.loadItems(this);
        // 读取永久顺序 items
        stableListItems = dataManager.loadStableItems(this);

        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ItemAdapter(listItems, true);

        touchHelper = new ItemTouchHelper(new ItemMoveListener()
        {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder sourceHolder, RecyclerView.ViewHolder targetHolder)
            {

                // Swaps the backing entries before moving the rows, so a later bind at either
                // position reads the swapped item; e.g. dragging row 2 onto row 1 swaps items 2
                // and 1. Returning true tells the helper the move was applied.
                Collections.swap(listItems, sourceHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                adapter.notifyItemMoved(sourceHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                return true;
            }
        });
        touchHelper.attachToRecyclerView(listView);
        listView.setAdapter(adapter);

        // With no fixed-order items, that list keeps its layout visibility and gets no adapter.
        if (stableListItems.size() > 0)
        {
            stableListView.setVisibility(View.VISIBLE);
            stableListView.setLayoutManager(new LinearLayoutManager(this));
            // Non-draggable adapter: its rows keep a hidden drag handle, and handle taps are
            // ignored.
            stableListView.setAdapter(new ItemAdapter(stableListItems, false));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Writes both lists back in one call, including checkbox states and the drag order changed
        // since onCreate; doing it on every pause saves edits even if the screen is never
        // finished.
        dataManager.saveItems(this, stableListItems, listItems);
    }

    /**
     * Binds an item list to rows that each have a checkbox and a drag handle; the draggable flag
     * decides whether the handle shows and acts.
     */
    private class ItemAdapter extends BaseRecycleAdapter
    {
        private ArrayList<ItemManager.ItemInfo> items;
        private boolean draggable;

        ItemAdapter(ArrayList<ItemManager.ItemInfo> _items, boolean _draggable)
        {
            draggable = _draggable;
            // A null list becomes an empty one, so getItemCount and binding never see null.
            items = _items != null ? _items : new ArrayList<>();
            super.setItemClickListener(new ItemClickListener()
            {
                @Override
                public void onItemClick(View v, int pos)
                {
                    int id = v.getId();
                    if (id == R.id.list_checkbox)
                    {
                        v.getContext();
                        // The checkbox has already toggled when the click arrives, so its current
                        // state is copied into the item at that position; this is the only place
                        // selection changes.
                        boolean checked = ((CompoundButton) v).isChecked();
                        items.get(pos).selected = checked;
                        return;
                    }
                    // The holder is looked up in listView, so only the draggable adapter, which
                    // belongs to that list, gets past the check below.
                    if (id == R.id.list_drag)
                    {
                        // 不可编辑
                        if (!draggable)
                            return;
                        // 开始拖放
                        ItemMngActivity.this.touchHelper.startDrag(listView.findViewHolderForAdapterPosition(pos));
                        return;
                    }
                }
            });
        }

        @Override
        public int getItemCount()
        {
            return items.size();
        }

        @Override
        public void onBindViewHolder(BaseRecycleAdapter.ViewHolder holder, int position)
        {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.setName(items.get(position).name);
            // Set on every bind because holders are reused; a recycled row would otherwise show
            // the previous item's checkbox state.
            itemViewHolder.checkBox.setChecked(items.get(position).selected);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = ItemMngActivity.this.getLayoutInflater().inflate(R.layout.dict_mng_list_item, parent, false);
            ItemViewHolder ivh = new ItemViewHolder(view);
            ivh.setClickListener(itemClickListener);
            // Long press is switched off, so a drag can start only from a handle tap.
            ivh.itemView.setLongClickable(false);
            ivh.itemView.setOnLongClickListener(null);
            ivh.checkBox.setVisibility(View.VISIBLE);

            // INVISIBLE rather than GONE keeps the handle's space in the row.
            if (draggable == true)
                ivh.dragHandle.setVisibility(View.VISIBLE);
            else
                ivh.dragHandle.setVisibility(View.INVISIBLE);

            return ivh;
        }

        /**
         * A null list gives an empty one, then every row is rebound; only this adapter's reference
         * changes, not the activity's list fields.
         */
        public void setItems(ArrayList<ItemManager.ItemInfo> _items)
        {
            if (_items == null)
            {
                items = new ArrayList<>();
            } else
            {
                items = _items;
            }
            notifyDataSetChanged();
        }
    }
}
