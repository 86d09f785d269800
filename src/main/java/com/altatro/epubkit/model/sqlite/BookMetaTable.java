/*
 * Stores one metadata row per book in an SQLite table keyed by book id, using the database handle
 * from DbAdapter. storeMetas writes the descriptive fields as an upsert. The two update methods
 * set the last open time and the read percentage on a row that already exists. getLocalMetas reads
 * back only the rows that have a local path, and clearDirty deletes rows by id.
 */
package com.altatro.epubkit.model.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.reader2.BookMeta;

public class BookMetaTable {

    public static final String TABLE_NAME = "book_meta";

    public static String COL_BOOK_ID = "book_id";
    public static String COL_TITLE = "title";
    public static String COL_AUTHOR = "author";
    public static String COL_INFO = "info";
    public static String COL_LOCAL_PATH = "local_path";
    public static String COL_LAST_OPEN_TIME = "last_open_time";
    public static String COL_READ_PERCENTAGE = "read_percentage";
    public static String COL_LOCAL_IMAGE = "local_image";

    /**
     * IF NOT EXISTS lets this statement run on every start without failing. The book_id primary
     * key allows at most one row per book, which the update-then-insert in storeMetas depends on.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + COL_BOOK_ID + " TEXT PRIMARY KEY,"
            + COL_TITLE + " TEXT,"
            + COL_AUTHOR + " TEXT,"
            + COL_INFO + " TEXT,"
            + COL_LOCAL_PATH + " TEXT,"
            + COL_LAST_OPEN_TIME + " INT,"
            + COL_READ_PERCENTAGE + " FLOAT"
            + "," + COL_LOCAL_IMAGE + " TEXT"
            + ")";


    /**
     * A null or empty list does nothing. Each id is deleted with its own call, so ids with no
     * matching row are simply skipped.
     */
    public static void clearDirty(List<String> dirty) {
        if (dirty != null  && !dirty.isEmpty()) {
            for (String book_id : dirty) {
                DbAdapter.deleteById(TABLE_NAME, COL_BOOK_ID, book_id);
            }
        }
    }

    /**
     * Rows whose local path is null or empty are dropped. Fields not stored in the table get empty
     * lists or strings, and the Date is the time of this call. A null cursor gives an immutable
     * empty list.
     */
    public static List<BookMeta> getLocalMetas() {
        Cursor rawQuery = DbAdapter.getDb().rawQuery("select * from " + TABLE_NAME, null);
        if (rawQuery == null) {
            return Collections.emptyList();
        }
        List<BookMeta> metas = new ArrayList<>();
        while (rawQuery.moveToNext()) {
            String localPath = rawQuery.getString(rawQuery.getColumnIndex(COL_LOCAL_PATH));
            if (TextUtils.isEmpty(localPath)) continue;
            BookMeta meta = new BookMeta(
                    rawQuery.getString(rawQuery.getColumnIndex(COL_BOOK_ID)),
                    rawQuery.getString(rawQuery.getColumnIndex(COL_TITLE)),
                    localPath,
                    rawQuery.getString(rawQuery.getColumnIndex(COL_LOCAL_IMAGE)),
                    rawQuery.getString(rawQuery.getColumnIndex(COL_AUTHOR)),
                    new ArrayList<>(),
                    "",
                    new ArrayList<>(),
                    new Date(), "", "",
                    rawQuery.getString(rawQuery.getColumnIndex(COL_INFO)),
                    rawQuery.getLong(rawQuery.getColumnIndex(COL_LAST_OPEN_TIME)),
                    rawQuery.getFloat(rawQuery.getColumnIndex(COL_READ_PERCENTAGE))
            );
            metas.add(meta);
        }
        rawQuery.close();
        return metas;
    }

    public static void storeMetas(String book_id, String book_title,
                                   String book_author, String book_info,
                                   String local_path, String local_image) {
        ContentValues values = new ContentValues();
        values.put("book_id", book_id);
        values.put("title", book_title);
        values.put("author", book_author);
        values.put("info", book_info);
        values.put("local_path", local_path);
        values.put("local_image", local_image);

        // Update first. If no row matched (the count is 0), insert. Because last_open_time and
        // read_percentage are not in these values, an existing row keeps its open time and
        // progress when its metadata is stored again.
        if (DbAdapter.getDb().update(TABLE_NAME, values, "book_id=?", new String[]{book_id}) == 0) {
            DbAdapter.getDb().insert(TABLE_NAME, null, values);
        }
    }

    /**
     * This only changes an existing row: for an unknown book_id the update matches nothing and no
     * row is created. This is the one method here that initializes DbAdapter when the database
     * handle is still null.
     */
    public static void updateLastBookOpenTime(Context context, String book_id, long timestamp) {
        if (TextUtils.isEmpty(book_id)) return;

        ContentValues cv = new ContentValues();
        cv.put("last_open_time", timestamp);
        if (DbAdapter.getDb() == null) {
            DbAdapter.initialize(context);
        }
        DbAdapter.getDb().update(TABLE_NAME, cv, "book_id=?", new String[]{book_id});
    }

    /**
     * An empty or null id is ignored. As with the open time, a book that has no row yet is left
     * unchanged.
     */
    public static void updateReadPercentage(String book_id, float percentage) {
        if (TextUtils.isEmpty(book_id)) return;
        ContentValues cv = new ContentValues();
        cv.put("read_percentage", percentage);
        DbAdapter.getDb().update(TABLE_NAME, cv, "book_id=?", new String[]{book_id});
    }
}
