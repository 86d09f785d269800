/*
 * Card section that pages through example sentences in a SentenceViewPager backed by a
 * SentenceCardPagerAdapter, in one of two list types. The list type is global static state:
 * LandeZa.currentLijuListType when isLijuMode is set, otherwise WordCardVoice.sentenceListType.
 * Both modes persist it under the same preference key. selectFirstListType and
 * selectSecondListType update the type-button state, swap the adapter's items and refresh the
 * list. previousSentence and nextSentence move the pager by one page.
 */
package com.altatro.dict.activity.wordcard.view;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.RoundTextView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.widget.CountIndicatorView;

import app.prefs.BaseApplication;

import app.codec.Config2;

import app.wordcard.callback.WordCardVoice;

import app.recite.ui2.SentenceCardPagerAdapter;

public class CardSentenceListView extends BaseCardView {
    private PageSelectListener pageSelectListener;
    private Rect adapterPadding = null;
    /**
     * Chooses both which static list type the selectors change and where the adapter's items come
     * from: the card's liju list, or the card data's sentences.
     */
    private boolean isLijuMode;
    RoundTextView lijuTypeButton;
    RoundTextView sentenceTypeButton;
    private View divider;
    private TextView emptyText;
    private SentenceViewPager viewPager;
    private CountIndicatorView countIndicator;
    private SentenceCardPagerAdapter sentenceAdapter;

    static {
        NativeUtil.classes2Ini0(1791);
    }

    public CardSentenceListView(Context context) {
        super(context);
    }

    public CardSentenceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switches to list type 1. It returns early when type 1 is already current, so a repeated tap
     * neither writes the preference nor reloads the adapter.
     */
    public static void selectSecondListType(CardSentenceListView view, View clickedView) {
        if (view.isLijuMode) {
            if (LandeZa.currentLijuListType == 1) {
                return;
            }
            LandeZa.currentLijuListType = 1;
            // Both modes write KEY_SENTENCE_LIST_TYPE, so the last choice in either mode becomes
            // the stored value for both.
            BaseApplication.preferences.edit().putInt(Config2.KEY_SENTENCE_LIST_TYPE, LandeZa.currentLijuListType).apply();
        } else {
            if (WordCardVoice.sentenceListType == 1) {
                return;
            }
            WordCardVoice.sentenceListType = 1;
            BaseApplication.preferences.edit().putInt(Config2.KEY_SENTENCE_LIST_TYPE, WordCardVoice.sentenceListType).apply();
        }
        // The button state is updated first, then the adapter gets its new items, then
        // refreshSentenceList runs on the filled adapter. Liju mode needs a non-null card; the
        // other mode needs cardData.
        view.updateSentenceTypeState();
        view.sentenceAdapter.updateItems(view.isLijuMode ? view.card.getCurrentLijuList() : view.cardData.getSentences());
        view.refreshSentenceList();
    }

    public static void selectPage(CardSentenceListView view, int position) {
        view.viewPager.setCurrentItem(position);
    }

    /**
     * Mirror of selectSecondListType for type 0, with the same early return and the same shared
     * preference key.
     */
    public static void selectFirstListType(CardSentenceListView view, View clickedView) {
        if (view.isLijuMode) {
            if (LandeZa.currentLijuListType == 0) {
                return;
            }
            LandeZa.currentLijuListType = 0;
            BaseApplication.preferences.edit().putInt(Config2.KEY_SENTENCE_LIST_TYPE, LandeZa.currentLijuListType).apply();
        } else {
            if (WordCardVoice.sentenceListType == 0) {
                return;
            }
            WordCardVoice.sentenceListType = 0;
            BaseApplication.preferences.edit().putInt(Config2.KEY_SENTENCE_LIST_TYPE, WordCardVoice.sentenceListType).apply();
        }
        view.updateSentenceTypeState();
        view.sentenceAdapter.updateItems(view.isLijuMode ? view.card.getCurrentLijuList() : view.cardData.getSentences());
        view.refreshSentenceList();
    }

    /**
     * Asks only the pager to be measured and laid out again.
     */
    public static void relayoutPager(CardSentenceListView view) {
        view.viewPager.requestLayout();
    }

    /**
     * At page 0 the target is -1, which ViewPager clamps to the first page.
     */
    public void previousSentence() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /**
     * On the last page the index runs past the end, and ViewPager clamps it to the last page.
     */
    public void nextSentence() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    public native SentenceCardPagerAdapter getmSentenceAdapter();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public native void init(WordCardVoice voice, BaseCardView.CardEventListener callback);

    public native void loadSentences();

    public native void refreshSentences();

    public native void releaseSentences();

    public native void resetSentences();

    private native void updateSentenceTypeState();

    public native void setAdapterPadding(Rect adapterPadding);

    public native void setPageSelectCallback(PageSelectListener listener);

    @Override
    public native void bindCard(LandeZa card, boolean isCheck);

    private native void refreshSentenceList();

    @Override
    public native void refresh();

    /**
     * Receives the selected page index; a listener is registered through setPageSelectCallback.
     */
    public interface PageSelectListener{
        public void onPageSelected(int item);
      }
}
