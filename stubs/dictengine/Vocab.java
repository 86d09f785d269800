/*
 * Stand-in for the app's native dictionary engine library: the vocabulary book (words with their rating,
 * tags and time added) in the user-data database, and the section lists the engine hands out for it
 * (one section per day added, newest first).
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.DBIndex;
import com.altatro.dict.VocabItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Vocab {
    /** The handle of the vocabulary's section list. */
    public static final long SECTIONS = 8;

    static final String TABLE = "CREATE TABLE IF NOT EXISTS vocab (word TEXT PRIMARY KEY, exp TEXT, rating INTEGER,"
            + " tags TEXT, vocab_type INTEGER, added INTEGER, meta TEXT)";

    /** Each section: its name, then its words. */
    private static final Map<Long, List<List<String>>> sections = new HashMap<>();

    private Vocab() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    /** Adds the words not yet in the book; a word already there keeps its place and rating and gets the new tags. */
    public static void addOrUpdate(List<VocabItem> items) {
        for (VocabItem item : items) {
            String exp = item.idx.compactExp != null ? item.idx.compactExp : "";
            db().execSQL("INSERT OR IGNORE INTO vocab (word, exp, rating, tags, vocab_type, added, meta) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{item.idx.word, exp, item.rating, item.tags, item.vocab_type, System.currentTimeMillis(), item.meta});
            db().execSQL("UPDATE vocab SET tags = ? WHERE word = ?", new Object[]{item.tags, item.idx.word});
        }
    }

    public static void delete(String[] words) {
        for (String word : words) {
            db().execSQL("DELETE FROM vocab WHERE word = ?", new Object[]{word});
        }
    }

    public static void setRating(String[] words, int rating) {
        for (String word : words) {
            db().execSQL("UPDATE vocab SET rating = ? WHERE word = ?", new Object[]{rating, word});
        }
    }

    /** Fills the item with the word's row; leaves it without an index when the word is not in the book. */
    public static boolean fill(VocabItem item, String word) {
        try (Cursor c = db().rawQuery("SELECT word, exp, rating, tags, vocab_type FROM vocab WHERE word = ?", new String[]{word})) {
            if (!c.moveToFirst()) {
                return false;
            }
            item.idx = new DBIndex(c.getString(0), c.getString(1));
            item.rating = c.getInt(2);
            item.tags = c.getString(3);
            item.vocab_type = c.getInt(4);
            return true;
        }
    }

    /** The context meta JSON kept with the word ("" when none). */
    public static String meta(String word) {
        try (Cursor c = db().rawQuery("SELECT meta FROM vocab WHERE word = ?", new String[]{word})) {
            return c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
        }
    }

    /** Builds the section list of the words that start with the search text (all when it is empty). */
    public static synchronized long loadSections(String search) {
        List<List<String>> list = new ArrayList<>();
        String day = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        try (Cursor c = db().rawQuery("SELECT word, added FROM vocab WHERE word LIKE ? ORDER BY added DESC, word",
                new String[]{(search == null ? "" : search) + "%"})) {
            while (c.moveToNext()) {
                String added = format.format(new Date(c.getLong(1)));
                if (!added.equals(day)) {
                    day = added;
                    list.add(new ArrayList<>(List.of(added)));
                }
                list.get(list.size() - 1).add(c.getString(0));
            }
        }
        sections.put(SECTIONS, list);
        return SECTIONS;
    }

    public static synchronized int sectionCount(long handle) {
        return sections.getOrDefault(handle, List.of()).size();
    }

    public static synchronized String sectionName(long handle, int section) {
        return sections.get(handle).get(section).get(0);
    }

    public static synchronized int wordCount(long handle, int section) {
        return sections.get(handle).get(section).size() - 1;
    }

    public static synchronized String wordAt(long handle, int section, int index) {
        return sections.get(handle).get(section).get(index + 1);
    }
}
