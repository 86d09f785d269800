package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;

/**
 * The actions on the words selected in the study list (codes: 0 review, 1 export, 2 rate,
 * 3 AI article, 4 move, 5 copy, 6 delete).
 */
public class ActionAdapter extends BaseAdapter {
    private final Context context;
    private final int selectedCount;
    private final ActionItem[] items;

    public ActionAdapter(Context context, int selectedCount) {
        this.context = context;
        this.selectedCount = selectedCount;
        items = new ActionItem[] {
                new ActionItem(0, context.getString(R.string.MENU_play)),
                new ActionItem(1, "Export"),
                new ActionItem(2, context.getString(R.string.cus_list_order_rate)),
                new ActionItem(3, context.getString(R.string.cus_list_ai_article)),
                new ActionItem(4, context.getString(R.string.cus_list_bottom_dialog_move_title)),
                new ActionItem(5, context.getString(R.string.cus_list_bottom_dialog_copy_title)),
                new ActionItem(6, context.getString(R.string.MENU_delete)),
        };
    }

    public String getDialogTitle() {
        return String.valueOf(selectedCount);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public ActionItem getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return items[position].action;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(items[position].title);
        return view;
    }

    public static class ActionItem {
        public final int action;
        public final String title;

        public ActionItem(int action, String title) {
            this.action = action;
            this.title = title;
        }
    }
}
