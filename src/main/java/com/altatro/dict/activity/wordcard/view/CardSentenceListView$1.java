/*
 * Page change listener bound to a CardSentenceListView and the WordCardVoice given with it, so
 * ViewPager events can be handled with that voice. Scroll state, scroll progress and selection
 * have no Java bodies.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.viewpager.widget.ViewPager;

import app.wordcard.callback.WordCardVoice;

class CardSentenceListView$1 implements ViewPager.OnPageChangeListener {
    final CardSentenceListView cardSentenceListView;
    final WordCardVoice voice;

    static {
        NativeUtil.classes2Ini0(92);
    }

    CardSentenceListView$1(final CardSentenceListView cardSentenceListView, final WordCardVoice voice) {
        this.cardSentenceListView = cardSentenceListView;
        this.voice = voice;
    }

    @Override
    public native void onPageScrollStateChanged(int arg0);

    @Override
    public native void onPageScrolled(int arg0, float arg1, int arg2);

    @Override
    public native void onPageSelected(int position);
}
