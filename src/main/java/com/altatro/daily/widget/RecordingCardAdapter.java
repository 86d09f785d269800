package com.altatro.daily.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.utils.EuUtil;

import java.util.List;

/** The pages of the recording screen: one sentence card per page, with its translation. */
public class RecordingCardAdapter extends PagerAdapter {
    public interface ActionCallback {
        void onTransClick();
    }

    /** One card: the sentence and the state of the user's recording of it. */
    public static class RecordingCardItemModel {
        public DailyPagersModel dailyPagersModel;
        public String source;
        public String type;
        public String mediaInfo;
        public String voiceId;
        public int reultScore;
        public boolean hasResult;
        /** The sentence coloured by the evaluation's per-word scores, once there is a result. */
        public SpannableStringBuilder spannableString;

        public RecordingCardItemModel(DailyPagersModel model) {
            this.dailyPagersModel = model;
        }

        public void setSpannableString(SpannableStringBuilder spannableString) {
            this.spannableString = spannableString;
        }
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final List<RecordingCardItemModel> items;
    private final ActionCallback callback;
    private final View[] views;
    /** The text-selection mode open on a card, if any. */
    public ActionMode mode;

    public RecordingCardAdapter(Context context, LayoutInflater inflater, List<RecordingCardItemModel> items,
                                ActionCallback callback) {
        this.context = context;
        this.inflater = inflater;
        this.items = items;
        this.callback = callback;
        this.views = new View[items.size()];
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public RecordingCardItemModel getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Shows the card at position again after its model changed. */
    public void notitifyViewChanged(int position) {
        if (position >= 0 && position < views.length && views[position] != null) {
            bind(views[position], items.get(position));
        }
    }

    private void bind(View view, RecordingCardItemModel item) {
        LinearLayout card = (LinearLayout) view;
        DailyPagersModel model = item.dailyPagersModel;
        ((TextView) card.getChildAt(0)).setText(item.spannableString != null ? item.spannableString
                : model != null ? model.line : "");
        ((TextView) card.getChildAt(1)).setText(model != null ? EuUtil.formatText(model.linecn) : "");
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int padding = EuUtil.dpToPx(context, 16.0);
        card.setPadding(padding, padding, padding, padding);
        TextView line = new TextView(context);
        line.setTextIsSelectable(true);
        TextView trans = new TextView(context);
        trans.setOnClickListener(v -> {
            if (callback != null) {
                callback.onTransClick();
            }
        });
        card.addView(line);
        card.addView(trans);
        bind(card, items.get(position));
        views[position] = card;
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        if (position < views.length && views[position] == object) {
            views[position] = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
