/*
 * Stand-in for the app's native dictionary engine library: the app settings the engine keeps for the
 * app (text values by name, e.g. the translation bookmarks and their groups) in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AppSettings {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS app_settings (name TEXT PRIMARY KEY, value TEXT)";

    private AppSettings() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    /** The value kept under the name ("" when none). */
    public static String get(String name) {
        try (Cursor c = db().rawQuery("SELECT value FROM app_settings WHERE name = ?", new String[]{name})) {
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    public static void set(String name, String value) {
        db().execSQL("INSERT OR REPLACE INTO app_settings (name, value) VALUES (?, ?)", new Object[]{name, value});
    }
}
