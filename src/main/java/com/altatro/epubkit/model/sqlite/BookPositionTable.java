package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Pair;

/** The last reading position of each book: chapter (or page) and scroll offset. */
public class BookPositionTable {
    public static final String TABLE_NAME = "book_position";
    public static final String COL_BOOK_ID = "book_id";
    public static final String COL_TYPE = "book_type";
    public static final String COL_SECTION = "section";
    public static final String COL_OFFSET = "offset";

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_BOOK_ID + " TEXT," + COL_TYPE + " INT," + COL_SECTION + " INT," + COL_OFFSET + " INT,"
            + "PRIMARY KEY(" + COL_BOOK_ID + "," + COL_TYPE + "))";

    public static void savePosition(String bookId, int section, int offset, int type) {
        if (DbAdapter.getDb() == null || bookId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COL_BOOK_ID, bookId);
        values.put(COL_TYPE, type);
        values.put(COL_SECTION, section);
        values.put(COL_OFFSET, offset);
        DbAdapter.getDb().replace(TABLE_NAME, null, values);
    }

    /** (section, offset); (0, 0) when the book was never opened. */
    public static Pair<Integer, Integer> getLastPosition(String bookId, int type) {
        if (DbAdapter.getDb() != null && bookId != null) {
            try (Cursor c = DbAdapter.getDb().query(TABLE_NAME, new String[]{COL_SECTION, COL_OFFSET},
                    COL_BOOK_ID + "=? AND " + COL_TYPE + "=?", new String[]{bookId, String.valueOf(type)},
                    null, null, null)) {
                if (c.moveToFirst()) {
                    return new Pair<>(c.getInt(0), c.getInt(1));
                }
            }
        }
        return new Pair<>(0, 0);
    }
}
