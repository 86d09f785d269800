package com.altatro.dict.activity.wordcard.presenter;

import android.content.Intent;
import android.view.View;

import java.util.List;

import app.prefs.BaseApplication;
import card.CardItem;

/**
 * The cards being played and the current position; the position reached is saved per open type and
 * book so the next session starts there.
 */
public class WordCardPresenter {
    private static final String KEY_POSITION = "word_card_position_";

    private final WordCardView view;
    public final List<CardItem> items;
    public int position;

    public WordCardPresenter(WordCardView view, List<CardItem> items, int position) {
        this.view = view;
        this.items = items;
        this.position = position;
    }

    /** The position saved for the open type and book (0 when none). */
    public static int computeIndex(int openType, long bookId) {
        return BaseApplication.preferences.getInt(KEY_POSITION + openType + "_" + bookId, 0);
    }

    public void save(int openType, long bookId) {
        BaseApplication.preferences.edit().putInt(KEY_POSITION + openType + "_" + bookId, position).apply();
    }

    public CardItem currentItem() {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** Shows the current card again. */
    public void refresh() {
        if (position >= items.size()) {
            position = Math.max(0, items.size() - 1);
        }
        view.scrollToItem(position);
    }

    /** Shares the text of the card shown in the view. */
    public void shareCard(View cardView) {
        CardItem item = currentItem();
        if (cardView == null || item == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, String.valueOf(item));
        cardView.getContext().startActivity(Intent.createChooser(intent, null));
    }
}
