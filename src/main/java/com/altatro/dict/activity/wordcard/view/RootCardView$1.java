/*
 * Voice finish listener bound to a RootCardView and a card event listener. Its static
 * refreshSentences rebuilds the card's sentence list from the view's current cardData before
 * updating it; onFinished is native.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;

import app.wordcard.callback.WordCardVoice;

class RootCardView$1 implements WordCardVoice.FinishListener {

    static {
        NativeUtil.classes2Ini0(742);
    }

    final RootCardView owner;
    final BaseCardView.CardEventListener listener;

    RootCardView$1(final RootCardView owner, final BaseCardView.CardEventListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * init runs first so updateSentenceList works on the new card data.
     */
    public static void refreshSentences(RootCardView$1 callback, BaseCardView.CardEventListener listener) {
        // The listener argument is used, not the stored field, so the caller chooses which
        // listener the list reports to.
        callback.owner.sentenceList.init(callback.owner.cardData, listener);
        callback.owner.updateSentenceList();
    }

    @Override
    public native void onFinished();
}
