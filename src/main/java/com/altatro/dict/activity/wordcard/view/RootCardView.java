/*
 * Card view for one word: bindCard fills the word and a position/count counter, wires a long press
 * on the word to the CardListener and a settings tap, then shows the card. The settings tap hides
 * the card and, when the current activity passes HostCheck, opens PlayCardSettingActivity for a
 * result with request code 102. Most other work, from binding a WordCardVoice to the AI sentence
 * panel, is declared native. sentenceList is package-visible so RootCardView$1 can rebuild it.
 */
package com.altatro.dict.activity.wordcard.view;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.ui.widget.RoundTextView;

import app.prefs.BaseApplication;

import app.wordcard.callback.WordCardVoice;
import app.wordcard.click.RootCardClickListener;

import card.CardItem;

import app.ui.HostCheck;

public class RootCardView extends BaseCardView {

    private int colorIndex;
    private int cardIndex;

    private ViewGroup container;

    private TextView tvSetting;
    private TextView tvCount;
    private RoundTextView btnAi;

    private TextView tvSubtitle;
    private ImageView ivIcon;
    private CardWordSectionView wordSection;
    CardSentenceListView sentenceList;
    private TextView tvTransTitle;
    private TextView tvTranslation;

    private ImageView ivSpeak;
    private ImageView ivImage;
    private ImageView ivPlay;

    private AIWordSentenceView aiSentenceView;
    private boolean aiShown = false;

    private Drawable fallbackDrawable;
    private TextView tvEmpty, tvAiHint, tvWord, tvLabel, tvPhonetic, tvPos, tvDefinition, tvTip, tvExample;

    static {
        NativeUtil.classes2Ini0(308);
    }

    public RootCardView(Context context) {
        super(context);
    }

    public RootCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onSettingClick(RootCardView view, View v) {
        view.hideCard();
        // Launches only when HostCheck.isActivityAlive accepts the current activity. Otherwise the card
        // just stays hidden.
        if (HostCheck.isActivityAlive(BaseApplication.getCurrentActivity())) {
            // Started from the current activity rather than the view's context, so the result for
            // code 102 returns to that activity.
            BaseApplication.getCurrentActivity().startActivityForResult(
                    new Intent(view.getContext(), PlayCardSettingActivity.class), 102);
        }
    }

    public native AIWordSentenceView getAiWordSentenceView();

    public native void setAiWordSentenceViewShow(boolean bool);

    @Override
    public native void refresh();

    public native void bindWordCard(WordCardVoice wordCard, int colorIndex, int cardIndex, CardEventListener listener,
                                    AIWordSentenceView.OnActionListener onActionListener);

    public native void setAiSentenceState(boolean aiShown, AIWordSentenceView.OnActionListener onActionListener);

    public native boolean isAiSentenceShown();

    public native void hideAiSentence();

    public native void setAiVisible(boolean isShow);

    private native AIWordSentenceView ensureAiSentenceView();

    final native void updateSentenceList();

    public void bindCard(CardItem item, int position, int count, CardListener listener) {
        // Views are looked up on each bind, so bindCard does not depend on any earlier setup call.
        tvWord = findViewById(R.id.tv_word);
        tvCount = findViewById(R.id.tv_count);
        tvSetting = findViewById(R.id.tv_setting);
        tvWord.setText(item.getWord());
        // position is zero-based, so the first of 12 cards shows 1/12.
        tvCount.setText((position + 1) + "/" + count);
        // A fresh lambda on each bind captures the latest listener and replaces the previous one.
        tvWord.setOnLongClickListener(v -> onTitleLongClick(listener, v));
        tvSetting.setOnClickListener(new RootCardClickListener(this));
        setVisibility(View.VISIBLE);
    }

    private static boolean onTitleLongClick(CardListener listener, View title) {
        // The word's on-screen bounds go to the listener so it knows where the word sits;
        // getGlobalVisibleRect fills only the visible part.
        Rect anchorRect = new Rect();
        title.getGlobalVisibleRect(anchorRect);
        listener.onTitleLongPress(anchorRect);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public native void updateRating(boolean rated);

    public void hideCard() {
        // INVISIBLE keeps the card's space in the layout, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

}
