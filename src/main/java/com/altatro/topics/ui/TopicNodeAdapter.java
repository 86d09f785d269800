package com.altatro.topics.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.topics.io.entities.CornerNode;
import com.altatro.utils.EuUtil;

/** The grid of community boards above the topic list; a board with unread posts shows a dot. */
public class TopicNodeAdapter extends BaseAdapter {
    private final Context context;
    private CornerNode[] nodes = new CornerNode[0];

    public TopicNodeAdapter(Context context) {
        this.context = context;
    }

    public CornerNode[] getNodes() {
        return nodes;
    }

    public void setNodes(CornerNode[] nodes) {
        this.nodes = nodes != null ? nodes : new CornerNode[0];
    }

    @Override
    public int getCount() {
        return nodes.length;
    }

    @Override
    public Object getItem(int position) {
        return nodes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = EuUtil.dpToPx(context, 8.0);
        view.setPadding(padding, padding, padding, padding);
        CornerNode node = nodes[position];
        view.setText(node.unread != 0 ? node.name + " •" : node.name);
        return view;
    }
}
