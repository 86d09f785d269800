package app.recite.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.model.AiMakeSentenceModel;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.dict.ui.widget.SentenceViewPager;
import com.altatro.dict.ui.widget.WordInputViewNew;
import com.altatro.recite.widget.CountIndicatorView;
import com.altatro.recite.widget.LandeZaScrollView;
import com.altatro.recite.widget.ReciteLevelView;

import java.util.ArrayList;

/**
 * The views of one recite card's content (R.layout.ճ), looked up once when LandeZaPresenter
 * inflates the content into the card's container; the container keeps this holder as its tag.
 */
public class LandeZaViews {
    public LandeZaScrollView scrollView;
    public TextView wordText;
    public TextView questionText;
    public TextView hintLeft;
    public TextView hintRight;
    public TextView overlay;
    public TextView skipButton;
    public TextView leftButton;
    public TextView rightButton;
    public View hintButton;
    public View historyButton;
    public TextView statusText;
    public TextView reciteTime;
    public ReciteLevelView levelView;
    public View noteContainer;
    public TextView noteTitle;
    public TextView noteText;
    public View contextHint;
    public TextView contextTitle;
    public TextView contextLine;
    public TextView contextTrans;
    public View expandTrans;
    public LinearLayout choiceGroup;
    public View imageChoiceLayout;
    public ArrayList<View> imageViews = new ArrayList<>();
    public WordInputViewNew inputPrimary;
    public View spellLayout;
    public WordInputViewNew inputSpell;
    public TextView inputHint;
    public TextView transText;
    public TextView revealButton;
    public TextView channelName;
    public TextView tingButton;
    public CardSentenceListView sentenceList;
    public SentenceViewPager sentencePager;
    public CountIndicatorView sentenceIndicator;
    public AIWordSentenceView aiMakerView;

    public LandeZaViews(View view) {
        scrollView = (LandeZaScrollView) view.findViewById(R.id.Ϙ);
        wordText = (TextView) view.findViewById(R.id.lande_za_word_text);
        questionText = (TextView) view.findViewById(R.id.lande_za_question_text);
        hintLeft = (TextView) view.findViewById(R.id.lande_za_hint_left);
        hintRight = (TextView) view.findViewById(R.id.lande_za_hint_right);
        overlay = (TextView) view.findViewById(R.id.lande_za_overlay);
        skipButton = (TextView) view.findViewById(R.id.lande_za_skip_button);
        leftButton = (TextView) view.findViewById(R.id.lande_za_left_button);
        rightButton = (TextView) view.findViewById(R.id.lande_za_right_button);
        hintButton = view.findViewById(R.id.lande_za_hint_button);
        historyButton = view.findViewById(R.id.lande_za_history_button);
        statusText = (TextView) view.findViewById(R.id.lande_za_status_text);
        reciteTime = (TextView) view.findViewById(R.id.lande_za_recite_time);
        levelView = (ReciteLevelView) view.findViewById(R.id.Ό);
        noteContainer = view.findViewById(R.id.lande_za_note_container);
        noteTitle = (TextView) view.findViewById(R.id.lande_za_note_title);
        noteText = (TextView) view.findViewById(R.id.lande_za_note_text);
        contextHint = view.findViewById(R.id.lande_za_context_hint);
        contextTitle = (TextView) view.findViewById(R.id.lande_za_context_title);
        contextLine = (TextView) view.findViewById(R.id.lande_za_context_line);
        contextTrans = (TextView) view.findViewById(R.id.lande_za_context_trans);
        expandTrans = view.findViewById(R.id.lande_za_expand_trans);
        choiceGroup = (LinearLayout) view.findViewById(R.id.lande_za_choice_group);
        imageChoiceLayout = view.findViewById(R.id.lande_za_image_choices);
        inputPrimary = (WordInputViewNew) view.findViewById(R.id.C0);
        spellLayout = view.findViewById(R.id.lande_za_spell_layout);
        inputSpell = (WordInputViewNew) view.findViewById(R.id.F0);
        inputHint = (TextView) view.findViewById(R.id.lande_za_input_hint);
        transText = (TextView) view.findViewById(R.id.lande_za_trans_text);
        revealButton = (TextView) view.findViewById(R.id.lande_za_reveal_button);
        channelName = (TextView) view.findViewById(R.id.ว);
        tingButton = (TextView) view.findViewById(R.id.ҁ);
        sentenceList = (CardSentenceListView) view.findViewById(R.id.lande_za_sentence_list);
        sentencePager = (SentenceViewPager) view.findViewById(R.id.lande_za_sentence_pager);
        sentenceIndicator = (CountIndicatorView) view.findViewById(R.id.lande_za_sentence_indicator);
        aiMakerView = (AIWordSentenceView) view.findViewById(R.id.lande_za_ai_maker);
    }

    // The image choices are the children of imageChoiceLayout; each gets clickable again for a new card
    public void prepareImageChoices() {
        imageViews.clear();
        ViewGroup choices = (ViewGroup) imageChoiceLayout;
        for (int i = 0; i < choices.getChildCount(); i++) {
            View choice = choices.getChildAt(i);
            choice.setClickable(true);
            imageViews.add(choice);
        }
    }

    // Shows the sentence translation, or the button that reveals it
    public void setExpandedState(boolean expanded) {
        transText.setVisibility(expanded ? View.VISIBLE : View.GONE);
        revealButton.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    public void loadAiModel(AiMakeSentenceModel model) {
        aiMakerView.setVisibility(View.VISIBLE);
        aiMakerView.ޙ(model);
    }

    public void hideAiMaker() {
        aiMakerView.setVisibility(View.GONE);
    }
}
