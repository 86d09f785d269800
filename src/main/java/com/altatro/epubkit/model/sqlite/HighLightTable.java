package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import com.altatro.epubkit.model.HighlightImpl;
import com.google.gson.Gson;

import java.util.ArrayList;

/** Highlights and notes of the old reader, one row per highlight, found by book and chapter. */
public class HighLightTable {
    public static final String TABLE_NAME = "highlight_table";
    public static final String COL_UUID = "uuid";
    public static final String COL_BOOK_ID = "book_id";
    public static final String COL_PAGE_ID = "page_id";
    public static final String COL_DELETED = "deleted";
    public static final String COL_JSON = "json";

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_UUID + " TEXT PRIMARY KEY," + COL_BOOK_ID + " TEXT," + COL_PAGE_ID + " INT,"
            + COL_DELETED + " INT DEFAULT 0," + COL_JSON + " TEXT)";

    private static ArrayList<HighlightImpl> query(String selection, String[] args) {
        ArrayList<HighlightImpl> list = new ArrayList<>();
        if (DbAdapter.getDb() == null) {
            return list;
        }
        try (Cursor c = DbAdapter.getDb().query(TABLE_NAME, new String[]{COL_JSON}, selection, args, null, null, null)) {
            Gson gson = new Gson();
            while (c.moveToNext()) {
                list.add(gson.fromJson(c.getString(0), HighlightImpl.class));
            }
        }
        return list;
    }

    public static ArrayList<HighlightImpl> getAllHighlights(String bookId) {
        if (bookId == null) {
            return new ArrayList<>();
        }
        return query(COL_BOOK_ID + "=? AND " + COL_DELETED + "=0", new String[]{bookId});
    }

    public static ArrayList<HighlightImpl> getHighlightImplsForPageId(String bookId, int pageId) {
        if (bookId == null) {
            return new ArrayList<>();
        }
        return query(COL_BOOK_ID + "=? AND " + COL_PAGE_ID + "=? AND " + COL_DELETED + "=0",
                new String[]{bookId, String.valueOf(pageId)});
    }

    public static boolean deleteHighlightByUuid(String uuid) {
        return DbAdapter.getDb() != null && DbAdapter.getDb().delete(TABLE_NAME, COL_UUID + "=?", new String[]{uuid}) > 0;
    }

    /** Marks the highlight deleted but keeps the row, so the deletion can be synced. */
    public static boolean softDeleteHighlightByUuid(String uuid) {
        if (DbAdapter.getDb() == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(COL_DELETED, 1);
        return DbAdapter.getDb().update(TABLE_NAME, values, COL_UUID + "=?", new String[]{uuid}) > 0;
    }
}
