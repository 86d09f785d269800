/*
 * Stand-in for the app's native dictionary engine library: its user-data store (history, study lists,
 * notes, vocabulary, word cards, ...) as one SQLite database in the app's files folder. Each area keeps
 * its tables in its own class here and makes them on first use through db(createSql).
 */
package dictengine;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.util.JniApi;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class UserData {
    public static final String FILE_NAME = "userdata.db";

    private static SQLiteDatabase db;
    private static final Set<String> made = new HashSet<>();

    private UserData() {
    }

    /** The database, opened on first use (again when the app's files folder changed, as in a new test). */
    public static synchronized SQLiteDatabase db() {
        Context context = JniApi.getAppContext();
        String path = new File(context.getFilesDir(), FILE_NAME).getPath();
        if (db == null || !db.isOpen() || !path.equals(db.getPath())) {
            db = SQLiteDatabase.openOrCreateDatabase(path, null);
            made.clear();
        }
        return db;
    }

    /** The database after running the area's CREATE TABLE IF NOT EXISTS statements once. */
    public static synchronized SQLiteDatabase db(String... createSql) {
        SQLiteDatabase database = db();
        for (String sql : createSql) {
            if (made.add(sql)) {
                database.execSQL(sql);
            }
        }
        return database;
    }
}
