package com.altatro.daily.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** Serves the daily pages at content://<package>/pagers from one SQLite table (see DailyContract). */
public class DailyProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DailyContract.TABLE_PAGERS + ".db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + DailyContract.TABLE_PAGERS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + DailyContract.ID + " TEXT, " + DailyContract.UUID + " TEXT, " + DailyContract.LINE + " TEXT, "
                    + DailyContract.LINE_CN + " TEXT, " + DailyContract.IMG + " TEXT, " + DailyContract.MP3_URL + " TEXT, "
                    + DailyContract.MP3_URL_SLOW + " TEXT, " + DailyContract.MP3_URL_EXPLAIN + " TEXT, "
                    + DailyContract.EXPLAIN + " TEXT, " + DailyContract.ADD_DATE + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        helper = new Helper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(DailyContract.TABLE_PAGERS, projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(DailyContract.TABLE_PAGERS, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(DailyContract.TABLE_PAGERS, values, selection, selectionArgs);
    }
}
