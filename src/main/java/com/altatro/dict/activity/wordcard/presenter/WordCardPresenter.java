package com.altatro.dict.activity.wordcard.presenter;

import android.view.View;
import card.CardItem;

public class WordCardPresenter {
    public Object items;
    public boolean position;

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
