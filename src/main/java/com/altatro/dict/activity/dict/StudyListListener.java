package com.altatro.dict.activity.dict;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.DBIndex;

import java.util.ArrayList;

/** What the host of a CustomizedListFragment does with the words the user picks in a study list. */
public interface StudyListListener {
    void onExportWords(String title, int selectedCount, boolean selectableOnly);

    void onAiArticle(ArrayList<AiWriterBuilder.WordModel> words, boolean singleMode);

    void onOpenWordCard(int mode, int groupPosition, int childPosition);

    void onOpenWord(DBIndex index);

    void onPlay(int mode, int groupPosition, int childPosition);

    void onStartReview(int mode);
}
