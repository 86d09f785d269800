/*
 * Stand-in for the app's native dictionary engine library: the settings the engine keeps (counters and
 * the like) as name/value rows in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class Settings {
    public static final String TOTAL_SEARCH_COUNT = "total_search_count";

    static final String TABLE = "CREATE TABLE IF NOT EXISTS settings (name TEXT PRIMARY KEY, value TEXT)";

    private Settings() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    public static int getInt(String name, int defaultValue) {
        try (Cursor c = db().rawQuery("SELECT value FROM settings WHERE name = ?", new String[]{name})) {
            return c.moveToFirst() ? Integer.parseInt(c.getString(0)) : defaultValue;
        }
    }

    public static String getString(String name) {
        try (Cursor c = db().rawQuery("SELECT value FROM settings WHERE name = ?", new String[]{name})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static void setString(String name, String value) {
        db().execSQL("INSERT OR REPLACE INTO settings (name, value) VALUES (?, ?)", new Object[]{name, value});
    }

    public static void setInt(String name, int value) {
        db().execSQL("INSERT OR REPLACE INTO settings (name, value) VALUES (?, ?)", new Object[]{name, String.valueOf(value)});
    }
}
