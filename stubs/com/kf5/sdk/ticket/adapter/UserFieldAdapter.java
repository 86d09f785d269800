/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.ticket.entity.UserField;

import java.util.List;

public class UserFieldAdapter extends BaseAdapter {
    private final Context context;
    private final List<UserField> items;

    public UserFieldAdapter(Context context, List<UserField> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UserField getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(getItem(position).getName() + ": " + getItem(position).getValue());
        return view;
    }
}
