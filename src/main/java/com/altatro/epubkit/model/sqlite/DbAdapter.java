package com.altatro.epubkit.model.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The reader's own database: book metadata, bookmarks, highlights and reading positions. */
public class DbAdapter {
    private static final String DB_NAME = "reader.db";
    private static final int DB_VERSION = 1;
    private static SQLiteDatabase db;

    public static synchronized void initialize(Context context) {
        if (db != null) {
            return;
        }
        db = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                database.execSQL(BookMetaTable.SQL_CREATE);
                database.execSQL(BookMarkTable.SQL_CREATE);
                database.execSQL(HighLightTable.SQL_CREATE);
                database.execSQL(BookPositionTable.SQL_CREATE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                onCreate(database);
            }
        }.getWritableDatabase();
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    public static boolean deleteById(String table, String column, String id) {
        return db != null && db.delete(table, column + "=?", new String[]{id}) > 0;
    }
}
