/*
 * Wraps the app's default SharedPreferences behind a lazily created singleton and exposes three
 * boolean settings stored under keys taken from Config2. Each setter writes with commit(), which
 * persists the change before returning, and each getter supplies its own default when the key is
 * absent.
 */
package app.corner;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import app.codec.Config2;

public class AppPreferences {

    /**
     * Static, and assigned only inside getInstance, so every instance method relies on getInstance
     * having run first.
     */
    private static SharedPreferences preferences;
    private static AppPreferences instance;

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
            preferences = PreferenceManager.getDefaultSharedPreferences(JniApi.getAppContext());
        }
        return instance;
    }

    public void clearFlag() {
        preferences.edit()
                .putBoolean(Config2.encodedText63, false)
                .commit();
    }

    public boolean isFlagSet() {
        return preferences.getBoolean(Config2.encodedText63, false);
    }

    /**
     * Sound and vibration default to true, so both count as enabled until they are turned off; the
     * flag defaults to false.
     */
    public boolean isSoundEnabled() {
        return preferences.getBoolean(Config2.encodedText62, true);
    }

    public boolean isVibrationEnabled() {
        return preferences.getBoolean(Config2.encodedText61, true);
    }

    public void setFlag() {
        preferences.edit()
                .putBoolean(Config2.encodedText63, true)
                .commit();
    }

    public void setSoundEnabled(boolean enable) {
        preferences.edit()
                .putBoolean(Config2.encodedText62, enable)
                .commit();
    }

    public void setVibrationEnabled(boolean enable) {
        JniApi.getAppContext().getString(R.string.noti_channel);
        preferences.edit()
                .putBoolean(Config2.encodedText61, enable)
                .commit();
    }
}
