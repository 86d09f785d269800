package com.altatro.dict.activity.wordcard.presenter;

import android.view.View;
import card.CardItem;
import java.util.List;

public class WordCardPresenter {
    public List items;
    public int position;

    public static int computeIndex(int index, long value) {
        return 0;
    }

    public CardItem currentItem() {
        return null;
    }

    public void refresh() {
    }

    public void save(int index, long value) {
    }

    public void shareCard(View view) {
    }
}
