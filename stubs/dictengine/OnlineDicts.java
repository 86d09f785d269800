/*
 * Stand-in for the app's native dictionary engine library: the user's online dictionaries (a name and
 * an address with the word's place in it) in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.DicOnlineInfo;

import java.util.ArrayList;

public final class OnlineDicts {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS online_dict (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT, url TEXT, color INTEGER, visible INTEGER)";

    private OnlineDicts() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    /** Saves the dictionary; an id that is not positive adds a new one. */
    public static void set(int id, String name, String url, int color, boolean visible) {
        if (id > 0) {
            db().execSQL("UPDATE online_dict SET name = ?, url = ?, color = ?, visible = ? WHERE id = ?",
                    new Object[]{name, url, color, visible ? 1 : 0, id});
        } else {
            db().execSQL("INSERT INTO online_dict (name, url, color, visible) VALUES (?, ?, ?, ?)",
                    new Object[]{name, url, color, visible ? 1 : 0});
        }
    }

    public static ArrayList<DicOnlineInfo> list() {
        ArrayList<DicOnlineInfo> out = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT id, name, url, color, visible FROM online_dict ORDER BY id", null)) {
            while (c.moveToNext()) {
                out.add(info(c));
            }
        }
        return out;
    }

    public static DicOnlineInfo get(int id) {
        try (Cursor c = db().rawQuery("SELECT id, name, url, color, visible FROM online_dict WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? info(c) : null;
        }
    }

    private static DicOnlineInfo info(Cursor c) {
        DicOnlineInfo info = new DicOnlineInfo();
        info.dictID = c.getInt(0);
        info.dicName = c.getString(1);
        info.rawUrl = c.getString(2);
        info.color = c.getInt(3);
        info.visible = c.getInt(4) != 0;
        return info;
    }
}
