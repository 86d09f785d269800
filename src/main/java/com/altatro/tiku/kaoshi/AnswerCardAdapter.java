package com.altatro.tiku.kaoshi;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;

/**
 * The answer card: one row per question, numbered, marked when answered, with its category's title
 * above the first question of each category. A row opens its question.
 */
public class AnswerCardAdapter extends BaseAdapter {
    private final ExamActivity activity;
    private AnswersCardResultModel[] models;
    private final String[] categories;
    private final int[] categoryStarts;

    public AnswerCardAdapter(ExamActivity activity, AnswersCardResultModel[] models, String[] categories, int[] categoryStarts) {
        this.activity = activity;
        this.models = models;
        this.categories = categories;
        this.categoryStarts = categoryStarts;
    }

    public void setModels(AnswersCardResultModel[] models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.length;
    }

    @Override
    public AnswersCardResultModel getItem(int position) {
        return models[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_answer_card, parent, false);
        }
        TextView categoryText = (TextView) convertView.findViewById(R.id.answer_card_category);
        TextView numberText = (TextView) convertView.findViewById(R.id.answer_card_number);
        String category = null;
        for (int i = 0; i < categoryStarts.length; i++) {
            if (categoryStarts[i] == position) {
                category = categories[i];
            }
        }
        categoryText.setVisibility(category != null ? View.VISIBLE : View.GONE);
        categoryText.setText(category);
        numberText.setText(String.valueOf(position + 1));
        numberText.setSelected(models[position] != null && !TextUtils.isEmpty(models[position].answer));
        numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showQuestionAt(position);
            }
        });
        return convertView;
    }
}
