/*
 * Shows a multiple-choice question as a ListView, with the question content as a header row and
 * one row per answer. refresh binds the header and installs a fresh AnswerAdapter, whose getView
 * builds each row through buildAnswerView: it adds a letter prefix, sizes and loads an optional
 * image with Glide, and binds the answer state through the callback. Tapping a row reports the
 * position to the callback and redraws the list so the selection marks update.
 */
package app.question.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersImageModel;
import com.altatro.dict.model.AnswersModel;
import com.altatro.dict.model.QuestionModel;
import com.altatro.tiku.kaoshi.TikuQuestionFragment;
import com.altatro.utils.EuUtil;

import app.codec.DecoderFacade;

import app.audio.AudioBinder;

import com.bumptech.glide.Glide;

import app.exam.views.ResultViews;

public class ChoiceQuestionView extends BaseQuestionView {

    private ListView listView;

    ViewGroup rootView;

    private BaseAdapter adapter;
    private View headerView;

    @Override
    public View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = container.getContext();
        // The header is inflated against the list for layout params but is not attached; setupList
        // adds it later.
        rootView = (ViewGroup) inflater.inflate(R.layout.choiceListLayout, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        headerView = inflater.inflate(R.layout.choiceHeaderLayout, listView, false);
        return rootView;
    }

    @Override
    public void reloadPage() {
        super.reloadPage();

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // refresh can be posted before createPageView has run, and then there is no list to fill.
        if (listView == null) return;
        listView.setDivider(null);

        bindContent(headerView);
        setupList(listView.getContext());
    }

    private void setupList(Context context) {
        if (question != null) {
            // With no content, a blank View replaces the header so the list still has a header row
            // at position 0, which the click handler relies on.
            if (TextUtils.isEmpty(question.content)) {
                headerView = new View(context);
            }

            // The header is added only on the first refresh; later refreshes reuse the one already
            // in the list.
            if (listView.getHeaderViewsCount() == 0) {
                listView.addHeaderView(headerView);
            }

            // A new adapter on each refresh makes the list re-read question.answers for the
            // current question.
            adapter = new AnswerAdapter();
            listView.setAdapter(adapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position == 0) return;
                // The position still counts the header, so the first answer arrives here as 1.
                selectAnswer(position);
            }
        });
    }

    private void selectAnswer(int position) {
        if (listener != null) {
            listener.getAnswerText(position, question._index);
            // The list is redrawn so that each row's bindItemText call shows the updated
            // selection.
            adapter.notifyDataSetChanged();
        }
    }

    private View buildAnswerView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their ResultViews in the tag, so the child lookups happen only when a
        // row is first created.
        if (convertView == null) {
            View answerItemLayout = LayoutInflater.from(context).inflate(R.layout.answerItemLayout, parent, false);
            ResultViews eh = new ResultViews();
            eh.detailText = (TextView) answerItemLayout.findViewById(R.id.answerText);
            eh.indicator = answerItemLayout.findViewById(R.id.indicator);
            eh.iconImage = (ImageView) answerItemLayout.findViewById(R.id.iconImage);
            // The row background is applied to the indicator's parent, not to the indicator
            // itself.
            eh.divider = (View) eh.indicator.getParent();
            answerItemLayout.setTag(eh);

            convertView = answerItemLayout;
        }

        ResultViews holder = (ResultViews) convertView.getTag();

        // A fresh footer layout is inflated on every getView call, including for recycled rows,
        // and its views replace the holder's bound fields.
        View answerLayout = LayoutInflater.from(context).inflate(R.layout.answerLayout, parent, false);
        bindViews(answerLayout, holder);
        holder.listView = listView;
        holder.footerView = answerLayout;

        AnswersModel answer = question.answers[position];

        // option letter prefix: A, B, C, ...
        String answerString = String.format(DecoderFacade.decode(new byte[]{}, new byte[]{}), Character.valueOf((char) (65 + position)));
        // An answer shows an image only when it has an image object with a non-empty url;
        // otherwise the icon view is hidden.
        boolean hasIcon = answer.image != null && (!TextUtils.isEmpty(answer.image.url));
        AudioBinder.setViewVisible(holder.iconImage, hasIcon);

        holder.detailText.setText(answerString + answer.title);

        if (hasIcon) {
            final Activity activity = (Activity) context;
            if (activity != null) {
                if (answer.image.height > 0 && answer.image.width > 0) {
                    // The width is capped at the screen width minus 90 dp, and the height keeps
                    // the aspect ratio in integer math. For example, on a 1080 px screen where 90
                    // dp is 270 px, a 1200x600 image gets w = min(810, 1200) = 810 and h =
                    // 600*810/1200 = 405.
                    int w = Math.min(EuUtil.getScreenWidth(activity) - EuUtil.dpToPx(activity, 90.0), answer.image.width);
                    LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) holder.iconImage.getLayoutParams();
                    int h = (answer.image.height * w / answer.image.width);
                    imageLayoutParams.width = w;
                    imageLayoutParams.height = h;
                    holder.iconImage.setLayoutParams(imageLayoutParams);
                }

                Glide.with(activity).load(answer.image.url).into(holder.iconImage);
                holder.iconImage.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TikuQuestionFragment.openImagePreview(answer.image.url, (Activity) v.getContext());
                    }
                });
            }
        }

        holder.divider.setBackgroundResource(R.drawable.answerBackground);

        // The answer's id goes in as the item text so the callback can mark whether this option is
        // chosen.
        this.bindItemText(holder, question.answers[position].id, question.qid);

        // The blank header added when there is no content has no height, so the first answer gets
        // 30 px of top padding in its place.
        if (TextUtils.isEmpty(question.content) && position == 0) {
            convertView.setPadding(0, 30, 0, 0);
        } else {
            convertView.setPadding(0, 0, 0, 0);
        }

        return convertView;
    }


    public class AnswerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // With no question set the list is empty, so getView and getItem are never asked to
            // index a null question.
            if (question == null) return 0;
            return question.answers.length;
        }

        @Override
        public Object getItem(int position) {
            return question.answers[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return buildAnswerView(position, convertView, parent);
        }
    }
}
