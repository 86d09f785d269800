/*
 * Stand-in for the app's native dictionary engine library: the look-up history in the user-data
 * database, newest first, with how often each word was looked up.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.DBIndex;
import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

public final class History {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS history (word TEXT PRIMARY KEY, lib_id INTEGER, "
            + "record_type INTEGER, count INTEGER, time INTEGER)";

    private History() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    public static void add(DBIndex item) {
        db().execSQL("INSERT OR IGNORE INTO history (word, count) VALUES (?, 0)", new Object[]{item.word});
        db().execSQL("UPDATE history SET lib_id = ?, record_type = ?, count = count + 1, time = ? WHERE word = ?",
                new Object[]{item.libID, item.recordType, System.currentTimeMillis(), item.word});
    }

    public static void list(ArrayList<ListViewItem> out) {
        try (Cursor c = db().rawQuery("SELECT word, lib_id, record_type, count FROM history "
                + "ORDER BY time DESC, rowid DESC", null)) {
            while (c.moveToNext()) {
                DBIndex index = new DBIndex(c.getString(0), null);
                index.libID = c.getInt(1);
                index.recordType = c.getInt(2);
                index.historySearchCount = c.getInt(3);
                out.add(index);
            }
        }
    }

    /** Removes the entry at the position (in list order). */
    public static void erase(int position) {
        db().execSQL("DELETE FROM history WHERE rowid = (SELECT rowid FROM history ORDER BY time DESC, rowid DESC "
                + "LIMIT 1 OFFSET ?)", new Object[]{position});
    }

    public static int count() {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM history", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
