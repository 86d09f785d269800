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
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.codec.DecoderFacade;

public class HistoryRecordActivity extends BaseActivity {
    private View bottomBar;

    private TextView selectAllText;

    private TextView deleteText;

    private boolean isSelectMode;

    private final Set<Integer> selectedPositions = new HashSet<>();

    private RecyclerView recyclerView;

    private TextView countText;

    HistoryRecordAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1614);
    }

    public static void onCancelClick(HistoryRecordActivity activity, View view) {
        activity.ྌ();
    }

    public static void onDeleteClick(HistoryRecordActivity activity, View view) {
        activity.ྈ();
    }

    // Selects every item, or clears the selection when everything is already selected.
    public static void onSelectAllClick(HistoryRecordActivity activity, View view) {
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

    static void access$2500(HistoryRecordActivity activity) {
        activity.ྉ();
    }

    static ArrayList access$2600(HistoryRecordActivity activity) {
        return activity.ຬ();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native boolean onPrepareOptionsMenu(Menu menu);

    @Override
    public native void onBackPressed();

    private native void ໟ();

    private native void ྈ();

    private native ArrayList<ListViewItem> ຬ();

    private native void ྌ();

    private native void ྉ();

    private native ArrayList<String> ໞ();

    private native void ဢ();

    class HistoryRecordAdapter extends RecyclerView.Adapter<HistoryRecordActivity.HistoryRecordAdapter.HistoryRecordViewHolder> {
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
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition == -1) {
                return;
            }
            if (adapter.outerActivity().isSelectMode) {
                if (!adapter.outerActivity().selectedPositions.add(bindingAdapterPosition)) {
                    adapter.outerActivity().selectedPositions.remove(bindingAdapterPosition);
                }
                adapter.notifyItemChanged(bindingAdapterPosition);
                adapter.outerActivity().ဢ();
                return;
            }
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
        public native HistoryRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        View.OnClickListener clickListener;

        private HistoryRecordActivity outerActivity() {
            return HistoryRecordActivity.this;
        }

        @Override
        public native void onBindViewHolder(HistoryRecordViewHolder holder, int position);

        @Override
        public native int getItemCount();
    }
}
