package com.altatro.topics.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

/** A list of community topics (title and author), with an optional header row first. */
public class TopicListAdapter extends BaseAdapter {
    public interface OnTopicClickListener {
        void onTopicClick(CornerTopic topic);
    }

    private final Activity activity;
    private final View headerView;
    private List<CornerTopic> topics;
    private OnTopicClickListener listener;

    public TopicListAdapter(Activity activity, View headerView, List<CornerTopic> topics) {
        this.activity = activity;
        this.headerView = headerView;
        this.topics = topics != null ? topics : new ArrayList<>();
    }

    public TopicListAdapter(Activity activity, List<CornerTopic> topics) {
        this(activity, null, topics);
    }

    public void setTopics(List<CornerTopic> topics) {
        this.topics = topics != null ? topics : new ArrayList<>();
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    private int headerCount() {
        return headerView != null ? 1 : 0;
    }

    @Override
    public int getCount() {
        return headerCount() + topics.size();
    }

    @Override
    public Object getItem(int position) {
        return position < headerCount() ? headerView : topics.get(position - headerCount());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < headerCount()) {
            return headerView;
        }
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = EuUtil.dpToPx(activity, 12.0);
            row.setPadding(padding, padding, padding, padding);
            row.addView(new TextView(activity));
            row.addView(new TextView(activity));
        }
        CornerTopic topic = topics.get(position - headerCount());
        ((TextView) row.getChildAt(0)).setText(topic.title);
        ((TextView) row.getChildAt(1)).setText(topic.userInfo != null ? topic.userInfo.getSimpleName() : "");
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTopicClick(topic);
            }
        });
        return row;
    }
}
