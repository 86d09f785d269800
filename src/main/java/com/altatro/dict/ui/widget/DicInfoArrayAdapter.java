/*
 * Binds each DicInfo entry to one row of a list, showing the dictionary name and an icon chosen by
 * whether the dictionary is online and by its type.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.util.ArrayList;

public class DicInfoArrayAdapter extends ArrayAdapter<DicInfo> {
    /**
     * Kept so getView can inflate rows with the same context given to the adapter.
     */
    Context mContext;

    public DicInfoArrayAdapter(Context context, ArrayList<DicInfo> list) {
        super(context, R.layout.dicInfoItem, list);
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // Check if an existing view is being reused, otherwise inflate the view
        if (view == null) {
            // Inflates without attaching to parent, because the list view adds the returned row
            // itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.dicInfoItem, parent, false);
        }

        TextView tvDicName = (TextView)view.findViewById(R.id.dicName);
        tvDicName.setText(getItem(position).DicName);

        ImageView dicIcon = (ImageView)view.findViewById(R.id.dicIcon);
        // Online dictionaries with dicType 16 get their own icon, other online ones share a
        // generic icon, and local ones get the local icon.
        if (getItem(position).IsOnlineDict) {
            if (getItem(position).dicType == 16) {
                dicIcon.setImageResource(R.drawable.onlineDictIcon);
            } else {
                dicIcon.setImageResource(R.drawable.onlineDictGenericIcon);
            }
        } else {
            dicIcon.setImageResource(R.drawable.localDictIcon);
        }

        // Return the completed view to render on screen
        return view;
    }
}
