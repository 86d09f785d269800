package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.epubkit.model.BookMarkImp;
import com.google.gson.Gson;

import java.util.ArrayList;

/** Bookmarks of the old reader, one row per book, chapter and page. */
public class BookMarkTable {
    public static final String TABLE_NAME = "book_mark";
    public static final String COL_MARK_ID = "mark_id";
    public static final String COL_BOOK_ID = "book_id";
    public static final String COL_SECTION = "section";
    public static final String COL_PAGE = "page";
    public static final String COL_DELETED = "deleted";
    public static final String COL_JSON = "json";

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_MARK_ID + " TEXT PRIMARY KEY," + COL_BOOK_ID + " TEXT," + COL_SECTION + " INT,"
            + COL_PAGE + " INT," + COL_DELETED + " INT DEFAULT 0," + COL_JSON + " TEXT)";

    public static ArrayList<BookMarkImp> getAllBookMark(String bookId) {
        ArrayList<BookMarkImp> marks = new ArrayList<>();
        if (DbAdapter.getDb() == null || bookId == null) {
            return marks;
        }
        try (Cursor c = DbAdapter.getDb().query(TABLE_NAME, new String[]{COL_JSON},
                COL_BOOK_ID + "=? AND " + COL_DELETED + "=0", new String[]{bookId}, null, null,
                COL_SECTION + "," + COL_PAGE)) {
            Gson gson = new Gson();
            while (c.moveToNext()) {
                marks.add(gson.fromJson(c.getString(0), BookMarkImp.class));
            }
        }
        return marks;
    }

    public static void saveMark(BookMarkImp mark) {
        if (DbAdapter.getDb() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COL_MARK_ID, mark.getMarkId());
        values.put(COL_BOOK_ID, mark.getBookId());
        values.put(COL_SECTION, mark.getSection());
        values.put(COL_PAGE, mark.getPage());
        values.put(COL_DELETED, 0);
        values.put(COL_JSON, new Gson().toJson(mark));
        DbAdapter.getDb().replace(TABLE_NAME, null, values);
    }

    public static void deleteMark(String bookId, int section, int page) {
        if (DbAdapter.getDb() != null) {
            DbAdapter.getDb().delete(TABLE_NAME, COL_BOOK_ID + "=? AND " + COL_SECTION + "=? AND " + COL_PAGE + "=?",
                    new String[]{bookId, String.valueOf(section), String.valueOf(page)});
        }
    }

    /** Marks the bookmark deleted but keeps the row, so the deletion can be synced. */
    public static void softDeleteMark(String bookId, int section, int page) {
        if (DbAdapter.getDb() == null || bookId == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(COL_DELETED, 1);
        DbAdapter.getDb().update(TABLE_NAME, values, COL_BOOK_ID + "=? AND " + COL_SECTION + "=? AND " + COL_PAGE + "=?",
                new String[]{bookId, String.valueOf(section), String.valueOf(page)});
    }

    /** Whether the book has a (not deleted) bookmark at this chapter and page. */
    public static boolean isMarked(String bookId, int section, int page) {
        if (DbAdapter.getDb() == null || bookId == null) {
            return false;
        }
        try (Cursor c = DbAdapter.getDb().query(TABLE_NAME, new String[]{COL_MARK_ID},
                COL_BOOK_ID + "=? AND " + COL_SECTION + "=? AND " + COL_PAGE + "=? AND " + COL_DELETED + "=0",
                new String[]{bookId, String.valueOf(section), String.valueOf(page)}, null, null, null)) {
            return c.moveToFirst();
        }
    }
}
