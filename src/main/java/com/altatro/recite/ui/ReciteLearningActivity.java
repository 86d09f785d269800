package com.altatro.recite.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.LandeZa;
import com.altatro.recite.model.ReciteAnswerEase;
import com.altatro.recite.model.ReciteDBInfo;

/**
 * The recite (spaced review) learning screen. Holds the state the card presenter and the sound
 * player share with it: the review flag, the loaded sound ids, and which recite types are choices.
 */
public class ReciteLearningActivity extends AppCompatActivity {
    /** Set while a review round (not new words) is shown. */
    public static boolean sReviewFlag;
    /** Sound-pool ids of the two recite sounds, loaded by SoundPlayer. */
    public static int sLastCount;
    public static int sLastIndex;

    private AIWordSentenceView.OnActionListener actionListener;
    private TextView statusView;
    private TextView wordView;
    private TextView answerView;
    private View showButton;
    private View ratingsView;
    private LandeZa card;
    private int answered;

    /** Recite types 2, 3 and 4 pick among text choices and 5 among pictures; 0, 1 spell, 6 answers. */
    public static boolean isChoiceType(int reciteType) {
        return reciteType >= 2 && reciteType <= 5;
    }

    public AIWordSentenceView.OnActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(AIWordSentenceView.OnActionListener listener) {
        this.actionListener = listener;
    }

    /** Stops sound this screen started; the plain screen starts none of its own. */
    public void stopPlayback() {
    }

    /** Shows the next card the engine gives, or ends the session when none is left. */
    void showNext() {
        NativeRecite.getInstance().getNextCardAsync((found, next) -> runOnUiThread(() -> showCard(next)));
    }

    private void showCard(LandeZa next) {
        if (isFinishing()) {
            return;
        }
        card = next;
        NativeRecite recite = NativeRecite.getInstance();
        statusView.setText(getString(R.string.recite_learning_count, answered,
                                     recite.getPendingDueCount() + recite.getPendingNewCount()));
        if (card == null || card.id == LandeZa.UNKNOWN_RECITE_CARD_ID) {
            setResult(RESULT_OK);
            ReciteLearningCompleteActivity.start(this);
            finish();
            return;
        }
        card.reciteStartTime = System.currentTimeMillis();
        wordView.setText(card.question);
        answerView.setText(Html.fromHtml(card.answer == null ? "" : card.answer, Html.FROM_HTML_MODE_COMPACT));
        answerView.setVisibility(View.INVISIBLE);
        showButton.setVisibility(View.VISIBLE);
        ratingsView.setVisibility(View.GONE);
    }

    /** Saves the rating of the card shown, then shows the next one. */
    void answer(ReciteAnswerEase ease) {
        LandeZa answeredCard = card;
        ratingsView.setVisibility(View.GONE);
        NativeRecite.getInstance().answerCardAsync(answeredCard, ease, 0, (saved, message) -> {
            answered++;
            showNext();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recite_learning);
        statusView = findViewById(R.id.recite_learning_count);
        wordView = findViewById(R.id.recite_learning_word);
        answerView = findViewById(R.id.recite_learning_answer);
        showButton = findViewById(R.id.recite_learning_show);
        ratingsView = findViewById(R.id.recite_learning_ratings);
        showButton.setOnClickListener(v -> {
            answerView.setVisibility(View.VISIBLE);
            showButton.setVisibility(View.GONE);
            ratingsView.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.recite_learning_forgot).setOnClickListener(v -> answer(ReciteAnswerEase.RECITE_ANSWER_EASE_FAILED));
        findViewById(R.id.recite_learning_vague).setOnClickListener(v -> answer(ReciteAnswerEase.RECITE_ANSWER_EASE_HARD_NORMAL));
        findViewById(R.id.recite_learning_known).setOnClickListener(v -> answer(ReciteAnswerEase.RECITE_ANSWER_EASE_EASY));
        NativeRecite recite = NativeRecite.getInstance();
        if (recite.isDbOpen()) {
            ReciteDBInfo info = recite.getDbInfo();
            setTitle(info.cfg_dbName);
        }
        showNext();
    }

    @Override
    protected void onDestroy() {
        stopPlayback();
        sReviewFlag = false;
        super.onDestroy();
    }
}
