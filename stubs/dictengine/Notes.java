/*
 * Stand-in for the app's native dictionary engine library: the notes written on dictionary entries, one
 * a headword and record type, in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.DBIndex;

public final class Notes {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS anno_note (word TEXT, record_type INTEGER, note TEXT, "
            + "time INTEGER, PRIMARY KEY (word, record_type))";

    private Notes() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    /** Saves the entry's note; an empty note removes it. */
    public static boolean set(DBIndex item, String note) {
        if (note == null || note.isEmpty()) {
            db().execSQL("DELETE FROM anno_note WHERE word = ? AND record_type = ?", new Object[]{item.word, item.recordType});
            return true;
        }
        db().execSQL("INSERT OR REPLACE INTO anno_note (word, record_type, note, time) VALUES (?, ?, ?, ?)",
                new Object[]{item.word, item.recordType, note, System.currentTimeMillis()});
        return true;
    }

    /** The entry's note, or "" when it has none. */
    public static String get(DBIndex item) {
        try (Cursor c = db().rawQuery("SELECT note FROM anno_note WHERE word = ? AND record_type = ?",
                new String[]{item.word, String.valueOf(item.recordType)})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }
}
