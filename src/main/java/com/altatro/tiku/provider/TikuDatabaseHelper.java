/*
 * Opens the provider's SQLite database at a path on external storage rather than the default
 * database directory. buildDatabasePath picks the location by API level, and the constructor
 * passes it to SQLiteOpenHelper at version 1. onCreate runs two decoded schema statements when the
 * file is first created, and TikuSchema holds further decoded schema fragments.
 */
package com.altatro.tiku.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import com.altatro.dict.R;

import java.io.File;

import app.codec.DecoderFacade;

public class TikuDatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name joined onto the tiku_data_dir resource folder to form the database path.
     */
    public static final String DATABASE_NAME
            = DecoderFacade.decode(new byte[]{}, new byte[]{});

    private static final int DATABASE_VERSION = 1;
    private Context appContext;

    public TikuDatabaseHelper(Context context) {
        // Passing a full path instead of a bare name makes SQLiteOpenHelper open the file at that
        // location.
        super(context, buildDatabasePath(context), null, DATABASE_VERSION);
    }

    // The database file lives on external storage; from Android 11 on in the app-specific directory
    private static String buildDatabasePath(Context context) {
        // From API 30 the root is the app-specific external files directory; earlier versions use
        // the shared external storage root, and both append tiku_data_dir and DATABASE_NAME.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return context.getExternalFilesDir(null)
                    .getAbsolutePath() + File.separator + context.getString(
                    R.string.tiku_data_dir) + File.separator + DATABASE_NAME;
        } else {
            return new File(Environment.getExternalStorageDirectory(),
                    context.getString(R.string.tiku_data_dir) + File.separator + DATABASE_NAME)
                    .getPath();
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist, and executes the two statements in
        // this order.
        db.execSQL(DecoderFacade.decode(new byte[]{}, new byte[]{}));
        db.execSQL(DecoderFacade.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With DATABASE_VERSION fixed at 1 this is never reached; raising the version would call it
     * without changing the schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //nothing to do.
    }

    /**
     * Seven decoded schema fragments, none of them used in this class.
     */
    interface TikuSchema {
        String SCHEMA_PART_1
                = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String SCHEMA_PART_2
                = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String SCHEMA_PART_3
                = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String SCHEMA_PART_4
                = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String SCHEMA_PART_5
                = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String SCHEMA_PART_6 = DecoderFacade.decode(new byte[]{}, new byte[]{});
        String SCHEMA_PART_7 = DecoderFacade.decode(new byte[]{}, new byte[]{});
    }
}
