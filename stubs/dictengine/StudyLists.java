/*
 * Stand-in for the app's native dictionary engine library: the study lists (words with a star rating)
 * and the study categories each word is filed under, in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.DBIndex;

public final class StudyLists {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS study_list (word TEXT, record_type INTEGER, rating INTEGER, "
            + "add_time INTEGER, PRIMARY KEY (word, record_type))";
    static final String CATEGORY_TABLE = "CREATE TABLE IF NOT EXISTS study_list_category (word TEXT, record_type INTEGER, "
            + "category_id INTEGER)";

    private StudyLists() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE, CATEGORY_TABLE);
    }

    /** Adds the word with its rating (a time below zero means now). */
    public static void add(DBIndex item, int rating, long time) {
        db().execSQL("INSERT OR REPLACE INTO study_list (word, record_type, rating, add_time) VALUES (?, ?, ?, ?)",
                new Object[]{item.word, item.recordType, rating, time < 0 ? System.currentTimeMillis() : time});
    }

    /** Files the item's word under its categories (and only those), adding it to the study list if new. */
    public static boolean setCategories(CustomizeListItem item) {
        db().execSQL("INSERT OR IGNORE INTO study_list (word, record_type, rating, add_time) VALUES (?, ?, ?, ?)",
                new Object[]{item.idx.word, item.idx.recordType, item.rating, System.currentTimeMillis()});
        db().execSQL("DELETE FROM study_list_category WHERE word = ? AND record_type = ?", new Object[]{item.idx.word, item.idx.recordType});
        for (Long id : item.getCategoryTag()) {
            db().execSQL("INSERT INTO study_list_category (word, record_type, category_id) VALUES (?, ?, ?)",
                    new Object[]{item.idx.word, item.idx.recordType, id});
        }
        return true;
    }

    /** The words in the category; -1 counts the whole study list. */
    public static int count(long categoryId) {
        String sql = categoryId == -1 ? "SELECT COUNT(*) FROM study_list WHERE ? = -1"
                : "SELECT COUNT(DISTINCT word) FROM study_list_category WHERE category_id = ?";
        try (Cursor c = db().rawQuery(sql, new String[]{String.valueOf(categoryId)})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
