/*
 * Exposes a SQLite database through a ContentProvider. onCreate opens the helper and builds a URI
 * matcher, and query, insert and update each route the incoming URI through that matcher to one of
 * three codes before touching a table. A query first checks the caller's projection and sort order
 * against column names read from the schema, then builds raw SQL from decoded fragments around the
 * checked column list. onCreate must run before any other call, since dbHelper and uriMatcher are
 * set only there.
 */
package com.altatro.tiku.provider;

import org.jetbrains.annotations.Nullable;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.DecoderFacade;

public class TikuContentProvider extends ContentProvider {

    /**
     * No MIME type is reported for any URI, matched or not.
     */
    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * The where clause is a fixed decoded string, so of the caller's filter only selectionArgs
     * reach the database, bound to that clause's placeholders; the result is the row count
     * db.update reports.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection,
                      String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        switch (match) {
            case CODE_SUB:
            case CODE_SUB_FILTERED:
                return db.update(DecoderFacade.decode(new byte[]{}, new byte[]{}), contentValues,
                        DecoderFacade.decode(new byte[]{}, new byte[]{}), selectionArgs);
            default:
                // CODE_MAIN and unmatched URIs (match returns NO_MATCH, -1) land here, and the
                // message carries the offending URI.
                throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + uri);
        }
    }

    /**
     * Assigned in onCreate; every database method depends on it being set first.
     */
    private TikuDatabaseHelper dbHelper;
    /**
     * Static, so all instances share one matcher, and each onCreate replaces it.
     */
    private static UriMatcher uriMatcher;
    /**
     * Values returned by uriMatcher.match for the three registered paths; the switch statements
     * branch on them.
     */
    private static final int CODE_MAIN
            = 100;
    private static final int CODE_SUB = 200;
    private static final int CODE_SUB_FILTERED = 201;

    /**
     * The authority is the package name plus a decoded suffix, so it needs getContext and can only
     * run once the provider is attached, which is why onCreate calls it.
     */
    private UriMatcher buildUriMatcher() {
        UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = getContext().getPackageName() + DecoderFacade.decode(new byte[]{}, new byte[]{});
        uriMatcher.addURI(authority, MAIN_PATH, CODE_MAIN);
        uriMatcher.addURI(authority, SUB_PATH, CODE_SUB);
        uriMatcher.addURI(authority, FILTERED_PATH, CODE_SUB_FILTERED);
        return uriMatcher;
    }


    /**
     * Public so that clients can build URIs that match the three registered routes.
     */
    public static final String MAIN_PATH = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String SUB_PATH = DecoderFacade.decode(new byte[]{}, new byte[]{});
    public static final String FILTERED_PATH = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /**
     * Deletes nothing and reports zero rows for any URI.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new TikuDatabaseHelper(getContext());
        uriMatcher = buildUriMatcher();
        return true;
    }


    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        // Every exception thrown below, including the argument and route checks, is caught,
        // printed and turned into a null return, so callers see null rather than an error.
        try {
            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            final int match = uriMatcher.match(uri);
            // The sort order is checked before any SQL is built; an empty one skips the check and
            // is filled in or left out further down.
            if (!TextUtils.isEmpty(sortOrder) && !isKnownSortOrder(db, sortOrder)) {
                throw new IllegalArgumentException("Unknown sort order: " + sortOrder);
            }
            StringBuilder sb = new StringBuilder();
            // Each non-null projection entry is lowercased before lookup, so "Title" passes when
            // the schema has a column named title; null entries are not checked.
            if (projection != null && projection.length >= 1) {
                Set<String> columns = knownColumns(db);
                for (String column : projection) {
                    if (column != null && !columns.contains(column.toLowerCase(Locale.ROOT))) {
                        throw new IllegalArgumentException("Unknown column: " + column);
                    }
                }
                // appendColumns joins the checked names with commas, for example "id, title".
                SQLiteQueryBuilder.appendColumns(sb, projection);
            } else {
                // With no projection the column list is a decoded default string.
                sb.append(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            }

            Cursor c = null;
            switch (match) {
                case CODE_MAIN:
                    // Only the main route supplies a default ordering; the sub routes append
                    // whatever sortOrder holds, even empty.
                    if (TextUtils.isEmpty(sortOrder)) {
                        sortOrder = DecoderFacade.decode(new byte[]{}, new byte[]{});
                    }
                    // Exactly one selection argument is accepted; two or more throw, which the
                    // catch above turns into null.
                    if (selectionArgs != null && selectionArgs.length >= 1) {
                        if (selectionArgs.length != 1) {
                            throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        }
                        c = db.rawQuery(DecoderFacade.decode(new byte[]{}, new byte[]{}) + sb
                                        .toString()
                                        + DecoderFacade.decode(new byte[]{}, new byte[]{}) + sortOrder,
                                selectionArgs);
                    } else {
                        c = db.rawQuery(DecoderFacade.decode(new byte[]{}, new byte[]{}) + sb
                                        .toString()
                                        + DecoderFacade.decode(new byte[]{}, new byte[]{}) + sortOrder,
                                null);
                    }
                    break;
                case CODE_SUB:
                case CODE_SUB_FILTERED:
                    if (selectionArgs != null && selectionArgs.length >= 1) {
                        if (selectionArgs.length != 1) {
                            throw new UnsupportedOperationException(
                                    DecoderFacade.decode(new byte[]{}, new byte[]{}));
                        }
                        // With a selection argument the sort order is not appended
                        c = db.rawQuery(DecoderFacade.decode(new byte[]{}, new byte[]{}) + sb
                                        .toString()
                                        + DecoderFacade.decode(new byte[]{}, new byte[]{}),
                                selectionArgs);
                    } else {
                        c = db.rawQuery(DecoderFacade.decode(new byte[]{}, new byte[]{}) + sb
                                        .toString()
                                        + DecoderFacade.decode(new byte[]{}, new byte[]{}) + sortOrder,
                                null);
                    }
                    break;
                default:
                    throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{})
                            + uri);
            }

            return c;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // The column names of the provider's own tables, read from the database's schema; a client's projection may name only these
    private Set<String> knownColumns(SQLiteDatabase db) {
        Set<String> columns = new HashSet<>();
        try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (tables.moveToNext()) {
                try (Cursor info = db.rawQuery("PRAGMA table_info(" + DatabaseUtils.sqlEscapeString(tables.getString(0)) + ")", null)) {
                    while (info.moveToNext()) {
                        columns.add(info.getString(info.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return columns;
    }

    // A client's sort order may name only known columns, each with an optional ASC or DESC
    private boolean isKnownSortOrder(SQLiteDatabase db, String sortOrder) {
        Set<String> columns = knownColumns(db);
        for (String term : sortOrder.split(",", -1)) {
            Matcher matcher = SORT_TERM.matcher(term.trim());
            if (!matcher.matches() || !columns.contains(matcher.group(1).toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    /**
     * \w+ admits only letters, digits and underscores, so qualified names, quotes, parentheses or
     * COLLATE clauses make the term fail to match.
     */
    private static final Pattern SORT_TERM = Pattern.compile("(\\w+)(\\s+(ASC|DESC))?", Pattern.CASE_INSENSITIVE);

    /**
     * Both routes insert with CONFLICT_REPLACE, so a row that clashes on a unique key replaces the
     * old row. Null is returned in place of a row URI.
     */
    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        switch (match) {
            case CODE_MAIN:
                db.insertWithOnConflict(DecoderFacade.decode(new byte[]{}, new byte[]{}), null,
                        contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                // Observers of this exact URI are told of the change, with syncToNetwork false.
                getContext().getContentResolver().notifyChange(uri, null, false);
                break;
            case CODE_SUB:
                db.insertWithOnConflict(DecoderFacade.decode(new byte[]{}, new byte[]{}), null,
                        contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                getContext().getContentResolver().notifyChange(uri, null, false);
                break;
            default:
                throw new UnsupportedOperationException(DecoderFacade.decode(new byte[]{}, new byte[]{})
                        + uri);
        }

        return null;
    }

}
