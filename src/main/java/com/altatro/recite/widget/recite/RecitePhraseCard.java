/*
 * Shows a word's phrases in a vertical list. Each constructor inflates the card and sets a
 * vertical LinearLayoutManager once, and bindDetail either hides the card or attaches a
 * WordLearningPhraseAdapter built from the detail's phrases.
 */
package com.altatro.recite.widget.recite;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.recite.model.ReciteWordLearningDetail;
import com.altatro.recite.model.WordLearningPhraseAdapter;

public class RecitePhraseCard extends FrameLayout {
    private RecyclerView recyclerView;

    public RecitePhraseCard(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public void bindDetail(ReciteWordLearningDetail detail) {
        // A null detail, a null or empty phrase list, or a missing list view all hide the card;
        // otherwise a new adapter replaces any earlier one.
        if (recyclerView == null || detail == null || detail.phrases == null || detail.phrases.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        recyclerView.setAdapter(new WordLearningPhraseAdapter(detail.phrases));
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_recite_phrase_card, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recite_phrase_list);
        // The layout manager is set once here rather than per bind, so bindDetail only has to swap
        // adapters.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

    }

    public RecitePhraseCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecitePhraseCard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
