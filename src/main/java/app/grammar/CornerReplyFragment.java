package app.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies of a topic, as TopicsDetailActivity lists them under the topic's header view (row 0). A click on a row's
 * author or text is handed to the OnActionListener.
 */
public class CornerReplyFragment extends BaseAdapter {
    final Context context;
    final View headerView;
    final CornerTopic topic;
    List<CornerReply> replies = new ArrayList<>();
    private OnActionListener listener;

    public enum Action {
        LIKE, REPLY, IMAGE
    }

    public interface OnActionListener {
        void onTopicAction(Action action);

        void onReplyAction(Action action, CornerReply reply, int position);
    }

    public CornerReplyFragment(Context context, View headerView, CornerTopic topic) {
        this.context = context;
        this.headerView = headerView;
        this.topic = topic;
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setData(List<CornerReply> replies) {
        this.replies = replies;
    }

    public List<CornerReply> getData() {
        return replies;
    }

    public void addReply(CornerReply reply) {
        replies.add(reply);
    }

    @Override
    public int getCount() {
        return replies.size() + 1;
    }

    @Override
    public CornerReply getItem(int position) {
        return position == 0 ? null : replies.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return headerView;
        }
        if (convertView == null || convertView == headerView) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        final CornerReply reply = replies.get(position - 1);
        TextView nameView = convertView.findViewById(android.R.id.text1);
        TextView textView = convertView.findViewById(android.R.id.text2);
        nameView.setText(reply.userInfo != null ? reply.userInfo.getSimpleName() : "");
        textView.setText(reply.content != null ? reply.content.text : "");
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReplyAction(Action.REPLY, reply, position - 1);
            }
        });
        return convertView;
    }
}
