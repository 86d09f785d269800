/*
 * Reads and writes the app's language choices in BaseApplication's shared preferences and maps
 * between Language constants, their codes, ordinals and display names. Saved pairs are stored as
 * enum ordinals, so getLanguageIndex and fromIndex must stay inverse and the enum order fixed for
 * stored values to keep their meaning. migrateLegacyLanguages moves values from older keys to the
 * current ones and runs on every getSourceLanguage and getTargetLanguage call. parseLanguage and
 * findLanguage fall back to a fixed language, while fromIndex and the name lookups return null.
 */
package app.media;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

import app.prefs.BaseApplication;

/**
 * Language settings management
 */
public class LanguageSettings {
    
    /**
     * Languages by code
     */
    private static final Map<String, Language> languageMap = new HashMap<>();
    
    static {
        // If two constants share a code, the later one in declaration order owns the map entry.
        for (Language lang : Language.values()) {
            languageMap.put(lang.getCode(), lang);
        }
    }
    
    public static String getDefaultLanguageName() {
        // The fallback is traditional Chinese when JniApi.isCht is set and simplified Chinese
        // otherwise, and it applies only while the preference key is absent.
        final String defaultValue = JniApi.isCht ? 
            Language.TRADITIONAL_CHINESE.getCode() : 
            Language.SIMPLIFIED_CHINESE.getCode();
        return BaseApplication.preferences.getString(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            defaultValue);
    }
    
    public static String getDefaultLanguageCode() {
        final String defaultValue = JniApi.isCht ? 
            Language.TRADITIONAL_CHINESE.getCode() : 
            Language.SIMPLIFIED_CHINESE.getCode();
        return BaseApplication.preferences.getString(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            defaultValue);
    }
    
    public static String getDefaultLanguageLabel() {
        final String defaultValue = JniApi.isCht ? 
            Language.TRADITIONAL_CHINESE.getCode() : 
            Language.SIMPLIFIED_CHINESE.getCode();
        return BaseApplication.preferences.getString(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            defaultValue);
    }
    
    public static Language parseLanguage(String s) {
        // A null input falls back to simplified Chinese, as does any input that matches neither
        // marker set nor a known code.
        if (s == null) return Language.SIMPLIFIED_CHINESE;
        
        // Marker substrings are tested in order, so an input containing both a simplified and a
        // traditional marker resolves to simplified.
        if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Language.SIMPLIFIED_CHINESE;
        } else if (s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
            || s.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return Language.TRADITIONAL_CHINESE;
        } else {
            // Lower-casing the input means only codes held in lower case can be found in the map.
            Language language = languageMap.get(s.toLowerCase());
            return language != null ? language : Language.SIMPLIFIED_CHINESE;
        }
    }
    
    /**
     * @return Saved language code, or empty if none is saved
     */
    public static String getSavedLanguageCode() {
        // The stored int is the ordinal minus one (see setSavedLanguage), so one is added back: a
        // stored 2 gives index 3, and nothing saved gives -1 + 1 = 0, which fails the check and
        // yields an empty string.
        int savedId = BaseApplication.preferences.getInt(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            -1
        ) + 1;
        // Index 0 is excluded, so the first constant is never returned here.
        if (savedId > 0 && savedId < Language.values().length) {
            return Language.values()[savedId].getCode();
        } else {
            return "";
        }
    }
    
    public static ArrayList<Language> getRecommendedLanguages() {
        return getCommonLanguages();
    }
    
    public static Language getLanguageFromResources() {
        // Reads R.string.language_code through the app context and applies parseLanguage's
        // fallbacks to it.
        return parseLanguage(JniApi.getAppContext().getString(R.string.language_code));
    }
    
    /**
     * Get common languages
     */
    public static ArrayList<Language> getCommonLanguages() {
        // A fresh ArrayList is built on each call, so callers may change it without affecting
        // others.
        return new ArrayList<>(FixedListFactory.listOfFive(
            Language.LANGUAGE_1, 
            Language.LANGUAGE_2, 
            Language.LANGUAGE_3, 
            Language.LANGUAGE_4, 
            Language.LANGUAGE_5
        ));
    }
    
    /**
     * Get all supported languages
     */
    public static ArrayList<Language> getAllLanguages() {
        return new ArrayList<>(Arrays.asList(Language.values()));
    }
    
    public static int getLanguageIndex(Language language) {
        // Ordinals are what get stored in preferences, so reordering or inserting enum constants
        // changes what saved values mean.
        return language.ordinal();
    }
    
    public static Language fromIndex(int index) {
        // Out-of-range indices, including the -1 used for unset preferences, give null rather than
        // an exception.
        if (index >= 0 && index < Language.values().length) {
            return Language.values()[index];
        }
        return null;
    }
    
    public static String findLanguageName(String languageCode) {
        // Null or empty codes return null without scanning; other codes are compared exactly, case
        // included.
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }
        for (Language lang : Language.values()) {
            if (lang.getCode().equals(languageCode)) {
                return lang.displayName;
            }
        }
        return null;
    }
    
    public static String getLanguageName(Language language) {
        if (language == null) {
            return null;
        }
        return language.displayName;
    }
    
    public static Language findLanguage(String languageCode) {
        // Only the five common languages are searched; an unmatched or null code gives LANGUAGE_1.
        ArrayList<Language> languages = getCommonLanguages();
        Language result = Language.LANGUAGE_1;
        for (Language lang : languages) {
            if (lang.getCode().equals(languageCode)) {
                result = lang;
                break;
            }
        }
        return result;
    }
    
    public static ArrayList<Language> migrateLegacyLanguages() {
        String key1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        SharedPreferences preferences = BaseApplication.preferences;
        
        int firstLang = -1, secondLang = -1;
        // Whether the first legacy key is present decides the branch; the second legacy key is
        // read with -1 as its default.
        if (preferences.contains(key1)) {
            firstLang = preferences.getInt(key1, -1);
            secondLang = preferences.getInt(key2, -1);
            
            // Legacy indices at or above LANGUAGE_6's ordinal move up by one before fromIndex maps
            // them, so with that ordinal at k a stored k becomes k + 1, while -1 stays -1.
            if (firstLang >= Language.LANGUAGE_6.ordinal()) {
                firstLang++;
            }
            if (secondLang >= Language.LANGUAGE_6.ordinal()) {
                secondLang++;
            }
            // The legacy keys are removed before saving, so later calls take the else branch and
            // the migration happens once.
            preferences.edit().remove(key1).remove(key2).apply();
            // Indices fromIndex cannot map become null, and saveLanguages skips those, leaving
            // that current key unset.
            saveLanguages(fromIndex(firstLang), fromIndex(secondLang));
        } else {
            // The current keys hold plain ordinals written by saveLanguages, read as -1 when
            // unset.
            firstLang = preferences.getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                -1
            );
            secondLang = preferences.getInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                -1
            );
        }
        
        // Null comes back when the indices sum to -2, as when both are unset; otherwise the list
        // has two entries, either of which may be null.
        if (firstLang + secondLang == -2) {
            return null;
        } else {
            ArrayList<Language> languages = new ArrayList<>();
            languages.add(fromIndex(firstLang));
            languages.add(fromIndex(secondLang));
            return languages;
        }
    }
    
    public static ArrayList<Language> getAllSupportedLanguages() {
        // Built from an explicit list rather than Language.values(), so constants not named here
        // are left out and the order is the one written.
        return new ArrayList<>(ImmutableLists.listOf(new Language[]{
                Language.LANGUAGE_1,
                Language.LANGUAGE_2,
                Language.LANGUAGE_3,
                Language.LANGUAGE_4,
                Language.LANGUAGE_5,
                Language.LANGUAGE_6,
                Language.LANGUAGE_7,
                Language.LANGUAGE_8,
                Language.LANGUAGE_9,
                Language.SIMPLIFIED_CHINESE,
                Language.TRADITIONAL_CHINESE,
        }));
    }
    
    public static boolean getBooleanSetting() {
        // Reads as false while the key is absent.
        return BaseApplication.preferences.getBoolean(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            false
        );
    }
    
    public static void setBooleanSetting(boolean k) {
        BaseApplication.preferences.edit().putBoolean(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            k
        ).apply();
    }
    
    public static void setSavedLanguage(Language language) {
        // Stores the ordinal minus one, the offset getSavedLanguageCode undoes; a language with
        // ordinal 0 is stored as -1, the same value as nothing saved.
        BaseApplication.preferences.edit().putInt(
            StringDecoder.decode(new byte[]{}, new byte[]{}), 
            getLanguageIndex(language) - 1
        ).apply();
    }
    
    public static void saveLanguages(Language lang1, Language lang2) {
        // A null argument leaves that key's current value untouched; both puts are committed by a
        // single apply.
        SharedPreferences.Editor editor = BaseApplication.preferences.edit();
        if (lang1 != null) {
            editor.putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                getLanguageIndex(lang1)
            );
        }
        if (lang2 != null) {
            editor.putInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                getLanguageIndex(lang2)
            );
        }
        editor.apply();
    }

    // The pair saved by saveLanguages: the source (default: detect) and the target language.
    public static String getSourceLanguage() {
        // The migration runs on each call but only reads once the legacy keys are gone.
        ArrayList<Language> languages = migrateLegacyLanguages();
        Language language = languages != null ? languages.get(0) : null;
        return (language != null ? language : Language.DEFAULT_SOURCE).getCode();
    }

    public static String getTargetLanguage() {
        ArrayList<Language> languages = migrateLegacyLanguages();
        Language language = languages != null ? languages.get(1) : null;
        // A missing target falls back to the stored default language code, whose own default
        // depends on JniApi.isCht.
        return language != null ? language.getCode() : getDefaultLanguageCode();
    }

    public static String getAiSelectedLang() {
        return getTargetLanguage();
    }
}
