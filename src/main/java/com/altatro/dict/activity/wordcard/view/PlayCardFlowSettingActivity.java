/*
 * Screen for editing the play-card flow, an ordered list of TextSegment steps loaded from
 * WordCardSegments.Ϳ() on create and passed to WordCardSegments.Ԫ on every pause. FlowAdapter
 * shows one row per step plus a final add row; rows can be dragged, deleted, or, for custom steps,
 * given a new duration. Adding offers the fixed option keys plus a last entry that opens a
 * duration dialog, whose choice becomes a new custom step. Each change edits items first, then
 * sends the matching notify call to the adapter.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.annotation.NonNull;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.SlideLayout;

import java.util.ArrayList;
import java.util.List;

import app.codec.Config2;

import app.wordcard.callback.TextSegment;
import app.wordcard.callback.WordCardSegments;
import app.wordcard.click.PlayCardFlowClickListener;
import app.wordcard.click.PlayCardFlowDialogClickListener1;
import app.wordcard.click.PlayCardFlowDialogClickListener2;

public class PlayCardFlowSettingActivity extends BaseActivity {

    static {
        NativeUtil.classes2Ini0(161);
    }

    /**
     * Keys of the fixed steps; a key's position here is also its index into the
     * play_card_flow_options array, which getLabel relies on through indexOfKey.
     */
    private static final String[] optionKeys = new String[]{
            Config2.encodedText161,
            Config2.encodedText160,
            Config2.encodedText157,
            Config2.encodedText158,
            Config2.encodedText159,
            Config2.encodedText155,
            Config2.encodedText156
    };

    /**
     * Durations offered in the edit dialog, in dialog order; the chosen entry's position picks the
     * value, so entry 3 gives 5.
     */
    private static final int[] durations = new int[]{
            1,
            2,
            3,
            5,
            10,
            15,
            30
    };

    /**
     * Every position below items.size() is an item row; the single position after them is the add
     * row.
     */
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_ADD = 0;

    /**
     * Shared by the adapter, the drag callback and the dialogs; its order is the order that gets
     * saved.
     */
    private final List<TextSegment> items = new ArrayList<>();
    private ItemTouchHelper dragStartListener;
    private FlowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_card_flow_setting);
        items.addAll(WordCardSegments.Ϳ());
        adapter = new FlowAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        dragStartListener = new ItemTouchHelper(new PlayCardFlowSettingActivity$1(this));
        dragStartListener.attachToRecyclerView(recyclerView);
    }

    /**
     * Accessors for the drag callback, which is a separate class and cannot read these private
     * fields.
     */
    static List<TextSegment> access$000(PlayCardFlowSettingActivity activity) {
        return activity.items;
    }

    static FlowAdapter access$100(PlayCardFlowSettingActivity activity) {
        return activity.adapter;
    }

    public static void onAddClick(PlayCardFlowSettingActivity activity, View view) {
        activity.showAddDialog();
    }

    private void showAddDialog() {
        // One slot more than the keys: the last entry shows the pause label; with seven keys,
        // entries 0 to 6 add fixed steps and entry 7 opens the duration dialog.
        String[] labels = new String[optionKeys.length + 1];
        for (int i = 0; i < optionKeys.length; i++) {
            labels[i] = getLabel(new TextSegment(optionKeys[i]));
        }
        labels[optionKeys.length] = getString(R.string.play_card_flow_pause);
        new AlertDialog.Builder(this).setItems(labels, new PlayCardFlowDialogClickListener2(this)).show();
    }

    // A listed option adds its key; the entry after them opens the dialog for a new item
    public static void onAddOptionSelected(PlayCardFlowSettingActivity activity, DialogInterface dialogInterface, int i) {
        if (i < optionKeys.length) {
            activity.addItem(new TextSegment(optionKeys[i]));
        } else {
            // -1 is never a valid index, so onDurationSelected adds a new step instead of editing
            // one.
            activity.showEditDialog(-1);
        }
    }

    private void showEditDialog(int index) {
        String[] labels = new String[durations.length];
        for (int i = 0; i < durations.length; i++) {
            labels[i] = getString(R.string.play_card_flow_seconds, durations[i]);
        }
        // The index travels inside the listener so the reply knows which step to edit.
        new AlertDialog.Builder(this).setItems(labels, new PlayCardFlowDialogClickListener1(this, index)).show();
    }

    // Sets the chosen duration on the item at index, or adds a new item when index is out of range
    public static void onDurationSelected(PlayCardFlowSettingActivity activity, int index, DialogInterface dialog, int which) {
        // which is the tapped entry's position, so it maps straight into durations.
        int duration = durations[which];
        if (index >= 0 && index < activity.items.size()) {
            // For a custom step the field named index holds its duration, which getLabel then
            // displays.
            activity.items.get(index).index = duration;
            activity.adapter.notifyItemChanged(index);
        } else {
            // Choosing entry 0 here appends a step with key Config2.encodedText154 and duration 1,
            // just before the add row.
            activity.addItem(new TextSegment(Config2.encodedText154, duration));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the current order, including drags, deletes and edits, each time the screen is
        // paused.
        WordCardSegments.Ԫ(items);
    }

    private void addItem(TextSegment data) {
        items.add(data);
        // The new step is the last item, so its position is size - 1.
        adapter.notifyItemInserted(items.size() - 1);
    }

    private void removeItem(int position) {
        items.remove(position);
        adapter.notifyItemRemoved(position);
    }

    private int indexOfKey(String key) {
        for (int i = 0; i < optionKeys.length; i++) {
            if (optionKeys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    private String getLabel(TextSegment item) {
        // Custom steps show their duration; any other step needs a key found in optionKeys to pick
        // its text.
        if (item.isCustom()) {
            return getString(R.string.play_card_flow_seconds, item.index);
        }
        return getResources().getStringArray(R.array.play_card_flow_options)[indexOfKey(item.text)];
    }

    /**
     * Adapter over items with one extra row; it reads items and the drag helper straight from the
     * enclosing activity.
     */
    class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        static {
            NativeUtil.classes2Ini0(1192);
        }

        private FlowAdapter() {
        }

        public static void onDeleteClick(FlowAdapter adapter, FlowViewHolder holder, View v) {
            // getAdapterPosition gives the row's current place, which stays right after drags;
            // NO_POSITION means the holder has no valid position, so the click is dropped.
            int p = holder.getAdapterPosition();
            if (p != RecyclerView.NO_POSITION) {
                adapter.activity().removeItem(p);
            }
        }

        public static void onEditClick(FlowAdapter adapter, FlowViewHolder holder, View v) {
            int p = holder.getAdapterPosition();
            // Only custom steps have a duration to edit; taps on fixed steps do nothing.
            if (p != RecyclerView.NO_POSITION && adapter.activity().items.get(p).isCustom()) {
                adapter.activity().showEditDialog(p);
            }
        }

        public static boolean onItemTouch(FlowAdapter adapter, FlowViewHolder holder, View view, MotionEvent event) {
            // Touch down on the text starts the drag at once, so the text acts as a drag handle;
            // swipe is locked first so the slide layout does not compete, and clearView unlocks
            // it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                holder.slideLayout.setCanSwipe(false);
                adapter.activity().dragStartListener.startDrag(holder);
            }
            return false;
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_ADD) {
                View view = inflater.inflate(R.layout.item_play_card_flow_add, parent, false);
                view.setOnClickListener(new PlayCardFlowClickListener(activity()));
                return new PlayCardFlowSettingActivity$FlowAdapter$1(this, view);
            }
            // Listeners are set once per holder and read its position at click time, so a recycled
            // holder needs no new listeners.
            FlowViewHolder holder = new FlowViewHolder(inflater.inflate(R.layout.item_play_card_flow, parent, false));
            holder.deleteView.setOnClickListener(new FlowItemDeleteListener(this, holder));
            holder.editView.setOnClickListener(new FlowItemClickListener(this, holder));
            holder.textView.setOnTouchListener(new FlowItemTouchListener(this, holder));
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FlowViewHolder) {
                ((FlowViewHolder) holder).textView.setText(activity().getLabel(items.get(position)));
            }
        }

        @Override
        public int getItemCount() {
            // Plus one for the add row, so an empty flow still shows it.
            return items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < items.size() ? TYPE_ITEM : TYPE_ADD;
        }

        private PlayCardFlowSettingActivity activity() {
            return PlayCardFlowSettingActivity.this;
        }
    }

    static class FlowViewHolder extends RecyclerView.ViewHolder {

        final SlideLayout slideLayout;
        final TextView textView;
        final View deleteView;
        final View editView;

        FlowViewHolder(View view) {
            super(view);
            this.slideLayout = view.findViewById(R.id.slide_layout);
            this.textView = view.findViewById(R.id.text_view);
            this.deleteView = view.findViewById(R.id.delete_view);
            this.editView = view.findViewById(R.id.edit_view);
        }
    }

}
