/*
 * Static helpers over the private "reader_setting" SharedPreferences. init must run first to set
 * the shared prefs field, which getInt, getSearchTextColor, putValue and clearSearchText all use.
 * removeKeys instead looks the file up from the Context it is given.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {

    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PrefKeys.PREFS_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * Each key is removed and committed on its own, synchronously; keys that are not present are
     * skipped without any write.
     */
    public static void removeKeys(Context context, String... prefKeys) {
        for (String key : prefKeys) {
            final SharedPreferences prefs = context.getSharedPreferences(PrefKeys.PREFS_NAME,
                    Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = prefs.edit();
            if (prefs.contains(key)) {
                editor.remove(key).commit();
            }
        }
    }

    public static int getSearchTextColor() {
        // Falls back to the fixed default when the key was never set or has been cleared by
        // clearSearchText.
        return PrefsUtil.getInt(PrefKeys.KEY_SEARCH_TEXT_COLOR, -2131171556);
    }

    public static void clearSearchText() {
        SharedPreferences.Editor ed = PrefsUtil.prefs.edit();
        ed.remove(PrefKeys.KEY_SEARCH_TEXT_COLOR);
        ed.apply();
    }

    /**
     * Only Boolean, String and Integer values are written; any other type still reaches apply with
     * nothing changed. A null value throws NullPointerException at getClass.
     */
    public static void putValue(String key, Object value) {
        final SharedPreferences.Editor edit = prefs.edit();
        if (value.getClass() == Boolean.class) {
            edit.putBoolean(key, (Boolean) value);
        }
        if (value.getClass() == String.class) {
            edit.putString(key, (String) value);
        }
        if (value.getClass() == Integer.class) {
            edit.putInt(key, (Integer) value);
        }
        edit.apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

}
