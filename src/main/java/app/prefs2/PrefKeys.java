/*
 * Names of the reader's settings file and of the keys stored in it. PrefsUtil opens PREFS_NAME,
 * while ReaderUtils reads KEY_EXPLAIN_MODE from the default preferences instead.
 */
package app.prefs2;

public class PrefKeys {
    public final static String PREFS_NAME = "reader_setting";
    public final static String KEY_SEARCH_TEXT_COLOR = "sp_color_search_text";
    public final static String KEY_INK_COLOR = "pref_color_ink_color";
    public final static String KEY_EXPLAIN_MODE = "cnf_explain_mode";
    public final static String KEY_SWITCH_OPTION = "pref_switch_option";
    
}
