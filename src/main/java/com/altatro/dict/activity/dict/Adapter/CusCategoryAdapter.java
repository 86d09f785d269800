package com.altatro.dict.activity.dict.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;

/**
 * The user's study-list categories, to move or copy the selected words into one of them.
 */
public class CusCategoryAdapter extends BaseAdapter {
    private final Context context;
    private final boolean isMove;
    private final ArrayList<CategoryItem> categories = new ArrayList<>();

    public CusCategoryAdapter(Context context, boolean isMove) {
        this.context = context;
        this.isMove = isMove;
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categories);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return categories.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(categories.get(position).name);
        return view;
    }
}
