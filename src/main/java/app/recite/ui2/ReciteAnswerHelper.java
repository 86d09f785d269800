package app.recite.ui2;

import androidx.annotation.StringRes;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.altatro.recite.model.LandeZa;

import app.codec.DictLookup;

import app.ui.HostCheck;

/**
 * Binds the word side of a recite card for LandeZaPresenter: the word, its two phonetic buttons
 * (a tap reads the word aloud), the hint pair and the overlay shown while the card is dragged.
 */
public class ReciteAnswerHelper {
    protected Context context;
    protected LandeZa card;
    protected String word;
    // What a tap on a phonetic button reads aloud
    protected String dbIndex;
    protected int reciteType;
    protected boolean spellHint;
    protected int normalColor;
    protected int pressedColor;
    protected int highlightColor;

    public ReciteAnswerHelper(Context context, LandeZa card, boolean spellHint, int reciteType, int normalColor, int pressedColor) {
        this.context = context;
        this.card = card;
        this.word = card.question;
        this.dbIndex = card.question;
        this.spellHint = spellHint;
        this.reciteType = reciteType;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.highlightColor = pressedColor;
    }

    private void bindButton(TextView textView, @StringRes int label, boolean showPhonetic, boolean primary) {
        String phonetic = DictLookup.getPhoneticLine(card.getDBIndex(), primary);
        textView.setText(showPhonetic && !TextUtils.isEmpty(phonetic) ? phonetic : context.getString(label));
        textView.setTextColor(normalColor);
        textView.setOnClickListener(new ReciteAnswerHelper$2(this, textView));
    }

    public void bindPrimaryLabel(TextView textView, @StringRes int label, boolean showPhonetic) {
        bindButton(textView, label, showPhonetic, true);
    }

    public void bindSecondaryLabel(TextView textView, @StringRes int label, boolean showPhonetic) {
        bindButton(textView, label, showPhonetic, false);
    }

    public void bindWordView(TextView textView) {
        textView.setText(word);
    }

    // Reads the word aloud, the view pressed-coloured until reading ends
    public void onWordClick(TextView textView) {
        new ReciteAnswerHelper$2(this, textView).onClick(textView);
    }

    public void bindHintPair(TextView left, TextView right) {
        left.setText(DictLookup.getPhoneticLine(card.getDBIndex(), true));
        right.setText(HostCheck.htmlToText(card.answer));
    }

    public void showHintOverlay(TextView overlay) {
        overlay.setText(HostCheck.htmlToText(card.answer));
    }

    public String formatSpellSentence(String sentence) {
        return sentence;
    }

    public boolean isSpellHintEnabled() {
        return spellHint;
    }

    /** One answer of a card, as a page of KeyGuardReciteActivity shows it. */
    public static class Item {
    }
}
