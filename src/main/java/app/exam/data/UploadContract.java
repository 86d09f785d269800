/*
 * Builds ContentValues rows and the Uris that go with them for exam records, single keys,
 * key/value pairs and upload results. Column names, path segments and authority parts come from
 * DecoderFacade.decode on every call, so nothing is cached except the package name and base Uri.
 * init must run before getBaseUri, which otherwise throws NullPointerException. The history,
 * result and score Uris do not depend on init, because they take their package name from
 * LocalStorage instead.
 */
package app.exam.data;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.UploadResultModel;

import java.util.Objects;

import app.codec.DecoderFacade;

import com.google.gson.Gson;

public class UploadContract {
    /**
     * Filled only by init, from the application context's package name.
     */
    private static String packageName;
    /**
     * Null until init runs; the Uri getters below build their own local Uri and never read this
     * field.
     */
    private static Uri baseUri;

    /**
     * Fails fast with NullPointerException instead of returning null when init has not been called
     * yet.
     */
    public static Uri getBaseUri() {
        Objects.requireNonNull(baseUri);
        return baseUri;
    }

    /**
     * Joins a decoded prefix, the package name reported by LocalStorage and a decoded suffix, and
     * rebuilds that string on every call.
     */
    private static String getAuthority() {
        return DecoderFacade.decode(new byte[]{},
                new byte[]{})
                +LocalStorage.sharedInstance().getPackageName()
                +DecoderFacade.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Puts one entry per argument, six keys in all, with startTime and endTime stored as longs and
     * state as an int.
     */
    public static ContentValues buildRecordValues(String sessionid, String name, String data,
                                                  int state, long startTime, long endTime) {
        ContentValues values = new ContentValues();
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), sessionid);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), name);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), data);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), endTime);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), startTime);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), state);
        return values;
    }

    public static ContentValues buildKeyValues(String key) {
        ContentValues values = new ContentValues();
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), key);
        return values;
    }

    public static ContentValues buildPairValues(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), key);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), value);
        return values;
    }

    /**
     * The local baseUri shadows the static field, so this Uri is independent of init; exactly one
     * decoded path segment is appended to the parsed authority.
     */
    public static Uri getHistoryUri() {
        String auth = getAuthority();
        Uri baseUri = Uri.parse(auth);
        return baseUri.buildUpon().appendPath(DecoderFacade.decode(new byte[] {},
                new byte[] {})).build();
    }

    /**
     * If Gson serialization throws, the stack trace is printed and null is returned instead of a
     * partial row, so callers must handle null; createtime is read from the model only after
     * serialization succeeds.
     */
    public static ContentValues buildResultValues(String sessionId, String packageName, UploadResultModel data) {
        ContentValues values = new ContentValues();
        String result = null;
        try {
            Gson jsonAdapter = new Gson();
            result = jsonAdapter.toJson(data);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), packageName);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), result);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), sessionId);
        values.put(DecoderFacade.decode(new byte[] {},
                new byte[] {}), data.createtime);

        return values;
    }

    public static Uri getResultUri() {
        String auth = getAuthority();
        Uri baseUri = Uri.parse(auth);
        return baseUri.buildUpon().appendPath(DecoderFacade.decode(new byte[] {},
                new byte[] {})).build();
    }

    public static Uri getScoreUri() {
        String auth = getAuthority();
        Uri baseUri = Uri.parse(auth);
        return baseUri.buildUpon().appendPath(DecoderFacade.decode(new byte[] {},
                new byte[] {})).build();
    }

    /**
     * Uses the application context's package name, so the value is the same whichever context is
     * passed in.
     */
    public static void init(Context context) {
        packageName = context.getApplicationContext().getPackageName();
        baseUri = Uri.parse(DecoderFacade.decode(new byte[] {},
                new byte[] {})+packageName);
    }
}
