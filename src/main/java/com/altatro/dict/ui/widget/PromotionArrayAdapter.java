/*
 * Binds PromotionInfo items to rows of the item_promotion layout. Each row shows the item's name
 * and info text, and its icon is loaded from item.iconurl in the background.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.PromotionInfo;

import java.util.ArrayList;

import app.ui.ImageDownloadTask;

public class PromotionArrayAdapter extends ArrayAdapter<PromotionInfo> {

    Context mContext;

    public PromotionArrayAdapter(Context context, ArrayList<PromotionInfo> data) {
        super(context, R.layout.item_promotion, data);
        this.mContext = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {//尝试重用
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            // With attachToRoot set to false the ListView adds the row itself, and parent still
            // supplies the layout params.
            convertView = mInflater.inflate(R.layout.item_promotion, parent, false);
        }
        TextView title = convertView.findViewById(R.id.promotion_name);
        TextView info =  convertView.findViewById(R.id.promotion_info);
        // getItem reads from the list given to the constructor, and a null entry fails at
        // item.name.
        PromotionInfo item =  getItem(position);
        title.setText(item.name);
        info.setText(item.info);
        ImageView icon = convertView.findViewById(R.id.promotion_icon);
        // A new download task starts on every bind, including each reuse of a row, and runs on the
        // shared thread pool so several icons load in parallel.
        new ImageDownloadTask(icon).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, item.iconurl);
        return convertView;
    }
}
