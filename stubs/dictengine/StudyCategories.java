/*
 * Stand-in for the app's native dictionary engine library: the categories of the study lists (a tree
 * through parent_id, one of them the default) in the user-data database.
 */
package dictengine;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.altatro.dict.CategoryItem;

import java.util.ArrayList;

public final class StudyCategories {
    static final String TABLE = "CREATE TABLE IF NOT EXISTS study_category (id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "parent_id INTEGER, name TEXT, expand_state INTEGER, is_default INTEGER DEFAULT 0)";

    private StudyCategories() {
    }

    static SQLiteDatabase db() {
        return UserData.db(TABLE);
    }

    /** Saves the category (a new one when its id is not positive); returns its id. */
    public static long save(CategoryItem item) {
        if (item.id > 0) {
            db().execSQL("UPDATE study_category SET parent_id = ?, name = ?, expand_state = ? WHERE id = ?",
                    new Object[]{item.parent_id, item.name, item.expand_state, item.id});
            return item.id;
        }
        db().execSQL("INSERT INTO study_category (parent_id, name, expand_state) VALUES (?, ?, ?)",
                new Object[]{item.parent_id, item.name, item.expand_state});
        try (Cursor c = db().rawQuery("SELECT last_insert_rowid()", null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    public static void makeDefault(long id) {
        db().execSQL("UPDATE study_category SET is_default = (id = ?)", new Object[]{id});
    }

    public static void list(ArrayList<CategoryItem> out) {
        try (Cursor c = db().rawQuery("SELECT id, parent_id, name, expand_state, is_default FROM study_category ORDER BY id", null)) {
            while (c.moveToNext()) {
                CategoryItem item = new CategoryItem(c.getLong(0), c.getLong(1), c.getString(2), c.getInt(3));
                item.isDefault = c.getInt(4) != 0;
                out.add(item);
            }
        }
    }

    /** Copies the category at the position (in list order) into the given item. */
    public static void itemAt(int position, CategoryItem into) {
        ArrayList<CategoryItem> all = new ArrayList<>();
        list(all);
        CategoryItem item = all.get(position);
        into.id = item.id;
        into.parent_id = item.parent_id;
        into.name = item.name;
        into.expand_state = item.expand_state;
        into.isDefault = item.isDefault;
    }

    public static int count() {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM study_category", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
