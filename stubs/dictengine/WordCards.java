/*
 * Stand-in for the app's native dictionary engine library: the word cards (a word, its example
 * sentence and translation, keyed by a uuid) in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.altatro.dict.DBIndex;
import com.altatro.dict.WordCardItem;

import java.util.UUID;

public final class WordCards {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS word_card (uuid TEXT PRIMARY KEY, word TEXT, sentence TEXT, "
            + "translation TEXT, category TEXT, card_type INTEGER, add_time INTEGER)";

    private WordCards() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    /** Saves the card (a new one when it has no uuid yet); returns its uuid. */
    public static String save(WordCardItem card) {
        String uuid = TextUtils.isEmpty(card.uuid) ? UUID.randomUUID().toString() : card.uuid;
        db().execSQL("INSERT OR REPLACE INTO word_card (uuid, word, sentence, translation, category, card_type, add_time) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{uuid, card.idx == null ? "" : card.idx.word,
                card.exampleSentence, card.translation, card.category, card.cardType, card.addTime});
        return uuid;
    }

    public static WordCardItem byUuid(String uuid) {
        try (Cursor c = db().rawQuery("SELECT word, sentence, translation, category, card_type, add_time FROM word_card "
                + "WHERE uuid = ?", new String[]{uuid})) {
            if (!c.moveToFirst()) {
                return null;
            }
            WordCardItem card = WordCardItem.emptyItem();
            card.uuid = uuid;
            card.idx = new DBIndex(c.getString(0), null);
            card.exampleSentence = c.getString(1);
            card.translation = c.getString(2);
            card.category = c.getString(3);
            card.cardType = c.getInt(4);
            card.addTime = c.getLong(5);
            return card;
        }
    }
}
