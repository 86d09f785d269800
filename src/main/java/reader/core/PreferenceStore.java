package reader.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The reader's own small key/value store (its saved config), kept in one SharedPreferences file. */
final class PreferenceStore {
    private static final String NAME = "reader_preferences";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
