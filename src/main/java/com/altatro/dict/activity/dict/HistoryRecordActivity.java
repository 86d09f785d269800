/*
 * Shows the dictionary lookup history as a RecyclerView list with a count, and lets the user check
 * entries and delete them. ໟ fetches the list through JniApi.getHistoryList into a fresh
 * HistoryRecordAdapter each time, so the data is reloaded after every change rather than patched.
 * ྉ enters select mode from the edit menu item, and ྌ leaves it from cancel, back or after a
 * delete; both redraw the list and the menu. selectedPositions holds adapter positions that the
 * activity and the adapter read and write together, and deletions go to
 * JniApi.eraseHistoryListItem by index.
 */
package com.altatro.dict.activity.dict;

import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.codec.DecoderFacade;

public class HistoryRecordActivity extends BaseActivity {
    private View bottomBar;

    private TextView selectAllText;

    private TextView deleteText;

    /**
     * True while the bottom bar and the row check boxes are shown; onBindViewHolder,
     * onItemViewClick, onBackPressed and onPrepareOptionsMenu all branch on it.
     */
    private boolean isSelectMode;

    /**
     * Adapter positions of checked rows. They only mean something for the current adapter, which
     * is why ྌ clears them before ໟ builds a new one.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();

    private RecyclerView recyclerView;

    private TextView countText;

    HistoryRecordAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1614);
    }

    /**
     * Bound to the cancel button in onCreate; it leaves select mode.
     */
    public static void onCancelClick(HistoryRecordActivity activity, View view) {
        activity.ྌ();
    }

    /**
     * Bound to the delete button; ྈ erases every selected entry and then reloads the list.
     */
    public static void onDeleteClick(HistoryRecordActivity activity, View view) {
        activity.ྈ();
    }

    // Selects every item, or clears the selection when everything is already selected.
    public static void onSelectAllClick(HistoryRecordActivity activity, View view) {
        // A full selection is cleared instead, so the same button toggles. With an empty list both
        // sizes are zero and the clear branch runs. Afterwards the list is redrawn and ဢ updates
        // the button label and the delete state.
        if (activity.selectedPositions.size() == activity.adapter.getItemCount()) {
            activity.selectedPositions.clear();
        } else {
            activity.selectedPositions.clear();
            for (int i = 0; i < activity.adapter.getItemCount(); i++) {
                activity.selectedPositions.add(i);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.ဢ();
    }

    static ArrayList access$2000(HistoryRecordActivity activity) {
        return activity.ໞ();
    }

    static void access$2400(HistoryRecordActivity activity) {
        activity.ྌ();
    }

    /**
     * Lets code outside this class enter select mode.
     */
    static void access$2500(HistoryRecordActivity activity) {
        activity.ྉ();
    }

    /**
     * Lets code outside this class get a newly fetched copy of the history list through ຬ.
     */
    static ArrayList access$2600(HistoryRecordActivity activity) {
        return activity.ຬ();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_record);
        setupStandardActionbar(getString(R.string.cus_list_history));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        countText = findViewById(R.id.count_text);
        bottomBar = findViewById(R.id.bottom_bar);
        selectAllText = findViewById(R.id.select_all_text);
        deleteText = findViewById(R.id.delete_text);
        selectAllText.setOnClickListener(v -> onSelectAllClick(this, v));
        deleteText.setOnClickListener(v -> onDeleteClick(this, v));
        findViewById(R.id.cancel_text).setOnClickListener(v -> onCancelClick(this, v));
        // The list is loaded only after recyclerView and countText are found, because ໟ writes to
        // both. ໟ also sets adapter, which onPrepareOptionsMenu reads.
        ໟ();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.action_edit_note, 0, R.string.history_edit).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, R.id.menu_clear_history, 0, R.string.left_menu_clear_history);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_note) {
            ྉ();
            return true;
        }
        if (item.getItemId() == R.id.menu_clear_history) {
            // Erases from the last index down to 0 so that each index is still valid when it is
            // erased; going upward, erasing index 0 would shift every later entry one place
            // forward. The count comes from the adapter, so the list must already have been loaded
            // by ໟ.
            for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                JniApi.eraseHistoryListItem(JniApi.ptr_Customize(), i);
            }
            // Reloads to show the now empty list, and through invalidateOptionsMenu hides the edit
            // item.
            ໟ();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The edit item is hidden while already selecting or when there is nothing to select. The
        // invalidateOptionsMenu calls in ໟ, ྌ and ྉ make this run again.
        menu.findItem(R.id.action_edit_note).setVisible(!isSelectMode && adapter.getItemCount() > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves select mode, and closes the screen only when not selecting.
        if (isSelectMode) {
            ྌ();
            return;
        }
        super.onBackPressed();
    }

    private void ໟ() {
        // A new adapter replaces the old one, so positions taken from the old list no longer
        // apply. invalidateOptionsMenu then refreshes the edit item's visibility for the new
        // count.
        adapter = new HistoryRecordAdapter(ຬ());
        recyclerView.setAdapter(adapter);
        countText.setText(String.valueOf(adapter.getItemCount()));
        invalidateOptionsMenu();
    }

    private void ྈ() {
        // Descending order keeps indices valid while erasing. With {1, 3} selected, 3 is erased
        // first and then 1; ascending order would erase 1 first, and the old index 3 would then
        // sit at 2.
        ArrayList<Integer> positions = new ArrayList<>(selectedPositions);
        Collections.sort(positions, Collections.reverseOrder());
        for (int position : positions) {
            JniApi.eraseHistoryListItem(JniApi.ptr_Customize(), position);
        }
        // Select mode is left before the reload so that the cleared selection never points into
        // the new list.
        ྌ();
        ໟ();
    }

    private ArrayList<ListViewItem> ຬ() {
        ArrayList<ListViewItem> items = new ArrayList<>();
        // getHistoryList fills the passed list in place; the handles from JniApi.ptr_Customize and
        // JniApi.ptr_DicLib are fetched again on each call.
        JniApi.getHistoryList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), items);
        return items;
    }

    private void ྌ() {
        // State is cleared before the redraw so that rows are rebound with their check boxes
        // hidden and unchecked.
        isSelectMode = false;
        selectedPositions.clear();
        bottomBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
        invalidateOptionsMenu();
    }

    private void ྉ() {
        isSelectMode = true;
        bottomBar.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        invalidateOptionsMenu();
        // ဢ runs last so the delete button and the select-all label match the current selection as
        // soon as the bar appears.
        ဢ();
    }

    private native ArrayList<String> ໞ();

    private void ဢ() {
        // Delete needs at least one checked row, and the label reads unselect all only when every
        // row is checked.
        deleteText.setEnabled(!selectedPositions.isEmpty());
        selectAllText.setText(selectedPositions.size() == adapter.getItemCount() ? R.string.common_unselect_all : R.string.common_select_all);
    }

    class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordActivity.HistoryRecordAdapter.HistoryRecordViewHolder> {
        /**
         * The list given by ຬ at construction; the positions in selectedPositions index into it.
         */
        ArrayList<ListViewItem> items;

        static {
            NativeUtil.classes2Ini0(904);
        }

        public HistoryRecordAdapter(ArrayList<ListViewItem> items) {
            this.items = items;
        }

        // Toggles the item's selection in select mode, otherwise opens the entry.
        public static void onItemViewClick(HistoryRecordAdapter adapter, HistoryRecordViewHolder holder,
                ListViewItem item, View view) {
            // The position is read at click time rather than captured at bind, since the row may
            // have moved. -1 means the holder no longer has a position, and the click is dropped.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition == -1) {
                return;
            }
            if (adapter.outerActivity().isSelectMode) {
                // add returns false for a position already present, so a second tap removes it.
                // Only this row is rebound, and then the bottom bar is refreshed.
                if (!adapter.outerActivity().selectedPositions.add(bindingAdapterPosition)) {
                    adapter.outerActivity().selectedPositions.remove(bindingAdapterPosition);
                }
                adapter.notifyItemChanged(bindingAdapterPosition);
                adapter.outerActivity().ဢ();
                return;
            }
            // Outside select mode the row opens HtmlViewActivity, passing the item's title as a
            // string extra rather than a DBIndex.
            Intent intent = new Intent(adapter.outerActivity(), HtmlViewActivity.class);
            intent.addFlags(65536);
            intent.putExtra(DecoderFacade.decode(new byte[]{},
                    new byte[]{}), item.getTitle());
            adapter.outerActivity().startActivity(intent);
        }

        class HistoryRecordViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;

            TextView timeText;

            ImageView iconView;

            CheckBox checkBox;

            public HistoryRecordViewHolder(View itemView) {
                super(itemView);

                titleText = itemView.findViewById(R.id.title_text);
                timeText = itemView.findViewById(R.id.time_text);
                iconView = itemView.findViewById(R.id.icon_view);
                checkBox = itemView.findViewById(R.id.check_box);
            }

        }

        @NonNull
        @Override
        public HistoryRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so that RecyclerView adds the row itself, while parent still
            // supplies the layout params.
            return new HistoryRecordViewHolder(getLayoutInflater().inflate(R.layout.item_history_record, parent, false));
        }

        View.OnClickListener clickListener;

        /**
         * Gives the static onItemViewClick access to the enclosing activity's state.
         */
        private HistoryRecordActivity outerActivity() {
            return HistoryRecordActivity.this;
        }

        @Override
        public void onBindViewHolder(HistoryRecordViewHolder holder, int position) {
            ListViewItem item = items.get(position);
            holder.titleText.setText(item.getTitle());
            // The second text view shows the item's search count.
            holder.timeText.setText(String.valueOf(item.getHistorySearchCount()));
            // Visibility and check state are set on every bind, because a recycled holder keeps
            // whatever the last row set.
            holder.checkBox.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(selectedPositions.contains(position));
            // A new listener is set on each bind so it carries this row's item; the position is
            // still read from the holder at click time.
            holder.itemView.setOnClickListener(v -> onItemViewClick(this, holder, item, v));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
