package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The ratings (0 to 5 stars) a word of the study list can get, for the rating sheet.
 */
public class RatingAdapter extends BaseAdapter {
    private final Context context;
    private final RatingItem[] items = new RatingItem[6];

    public RatingAdapter(Context context) {
        this.context = context;
        for (int i = 0; i < items.length; i++) {
            items[i] = new RatingItem(i);
        }
    }

    public String getDialogTitle() {
        return context.getString(com.altatro.dict.R.string.cus_list_order_rate);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public RatingItem getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        RatingItem item = items[position];
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            stars.append(i < item.rating ? '\u2605' : '\u2606');
        }
        view.setText(stars);
        return view;
    }

    public static class RatingItem {
        public int rating;

        public RatingItem(int rating) {
            this.rating = rating;
        }
    }
}
