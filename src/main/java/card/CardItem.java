package card;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;
import com.altatro.recite.model.LandeZa;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Completable;

/** One card of the word-card player: a saved word card, or a bare word with its explanation text. */
public class CardItem {
    /** How long auto play stays on one card. */
    private static final int PLAY_SECONDS = 5;

    public WordCardItem wordCardItem;
    /** The formatted explanation shown on the card. */
    public String explainText;
    private final String word;
    private int rating;
    private boolean viewed;

    public CardItem(WordCardItem wordCardItem) {
        this.wordCardItem = wordCardItem;
        this.word = null;
    }

    public CardItem(String word) {
        this.word = word;
        this.wordCardItem = WordCardItem.emptyItem();
        this.wordCardItem.sourceIdx = new DBIndex(word, null);
    }

    /** A recite card: its question is the word, and its rating comes along. */
    public CardItem(LandeZa landeZa) {
        this.word = landeZa.question;
        this.wordCardItem = WordCardItem.emptyItem();
        this.wordCardItem.sourceIdx = landeZa.getDBIndex();
        this.wordCardItem.idx = landeZa.getDBIndex();
        this.rating = landeZa.rating;
    }

    /** A card opened from a bundle that carries the word under "word". */
    public CardItem(Bundle data) {
        this(data == null ? "" : data.getString("word", ""));
    }

    public String getWord() {
        return word != null ? word : wordCardItem.word();
    }

    public DBIndex getDbIndex() {
        return wordCardItem.sourceIdx;
    }

    /** Where in the entry the card's sense starts (the index's anchor), if it names one. */
    public String getSenseId() {
        DBIndex idx = getDbIndex();
        return idx == null ? null : idx.anchorPos;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public boolean isRated() {
        return rating > 0;
    }

    public boolean hasExplain() {
        return !TextUtils.isEmpty(explainText);
    }

    /** Notes that the user opened the card's explanation. */
    public void markViewed(Context context) {
        viewed = true;
    }

    /** A card saved from an article (it names the article), rather than from the dictionary. */
    public boolean isArticleCard() {
        return wordCardItem != null && !TextUtils.isEmpty(wordCardItem.articleId);
    }

    /** The word's cached info changed: the explanation is dropped so the next bind loads it anew. */
    public void reloadInfo() {
        explainText = null;
    }

    /** Completes when the card's turn in auto play is over. */
    public Completable createTimer() {
        return Completable.timer(PLAY_SECONDS, TimeUnit.SECONDS);
    }
}
