package com.altatro.dict.activity.wordcard.presenter;

/**
 * The word-card play screen as its presenter drives it.
 */
public interface WordCardView {
    void showLoading();

    void hideLoading();

    void scrollToItem(int position);
}
