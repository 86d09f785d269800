/*
 * Page change listener bound to a CardSentenceListView and one LandeZa card, the type that
 * bindCard takes. It receives ViewPager scroll state, scroll progress and page selection, and none
 * of the handlers has a Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import com.altatro.recite.model.LandeZa;

class CardSentenceListView$2 implements ViewPager.OnPageChangeListener {
    final CardSentenceListView cardSentenceListView;
    final LandeZa card;

    static {
        NativeUtil.classes2Ini0(91);
    }

    CardSentenceListView$2(final CardSentenceListView cardSentenceListView, final LandeZa card) {
        this.cardSentenceListView = cardSentenceListView;
        this.card = card;
    }

    @Override
    public native void onPageScrollStateChanged(int arg0);

    @Override
    public native void onPageScrolled(int arg0, float arg1, int arg2);

    @Override
    public native void onPageSelected(int position);
}
