/*
 * Builds the general settings screen in code: a quick search switch and four clickable entries for
 * font, main page, sub setting and parent control, each with a listener passed in. Static helpers
 * take the activity as their first argument and act as click or change handlers, opening other
 * activities or writing a preference and broadcasting. The activity registers itself for
 * SharedPreferences changes in onCreate and unregisters in onDestroy. The request codes let
 * onActivityResult tell returning results apart.
 */
package com.altatro.dict.activity.pref;

import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import listeners.GeneralPreferenceChangeListener;
import listeners.GeneralPreferenceClickListener;
import listeners.GeneralPreferenceClickListener2;
import listeners.GeneralPreferenceClickListener4;
import listeners.GeneralPreferenceClickListener6;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.model.EventData;
import com.altatro.recite.ui.SubSettingActivity;

import java.util.List;
import java.util.Map;

import app.prefs.BaseApplication;

import app.codec.ByteStringDecoder;

import app.callbacks.UrlTemplates;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import broadcast.BroadcastHelper;

public class GeneralPreferenceActivity extends UrlTemplates implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    SharedPreferences prefs;
    Map<String, String> prefSummaries;

    /**
     * Each request code differs, so onActivityResult can tell the storage folder, storage access
     * and font results apart.
     */
    public static int REQUEST_CODE_STORAGE_DIR = 10101;
    public static int REQUEST_CODE_STORAGE_ACCESS = 10102;
    public static int REQUEST_CODE_FONT = 10103;
    /** The category of SimpleActivity that lists the storage folders (value chosen here; SimpleActivity reads it natively). */
    public static final int STORAGE_CATEGORY = 1;

    Preference wordnoteManageCategory;
    Preference mParentControlPreference;
    Preference mFontSelect;

    static {
        NativeUtil.classes2Ini0(991);
    }

    /** Lets the user pick the storage folder through the system's document tree picker (scoped storage). */
    public static void pickStorageFolder(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_CODE_STORAGE_ACCESS);
    }

    /**
     * For click handlers, true marks the click as handled; the helpers that return false leave the
     * preference's default click handling to run.
     */
    public static boolean onParentControlClick(GeneralPreferenceActivity activity, Preference preference) {
        activity.startActivity(new Intent(activity, ParentControlActivity.class));
        return true;
    }

    public static boolean onItemManageClick(GeneralPreferenceActivity activity, Preference preference) {
        ItemMngActivity.start(activity);
        return true;
    }

    /**
     * onToggleOptionsClick and onChoiceOptionsClick differ only in the boolean fourth argument and
     * in the pair of title and value arrays given to SimpleActivity.showOptions.
     */
    public static boolean onToggleOptionsClick(GeneralPreferenceActivity activity, Preference preference) {
        SimpleActivity.showOptions(activity,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0, true, R.array.toggle_option_titles,
                R.array.toggle_option_values, null, 0);
        return false;
    }

    public static boolean onSwitchPreferenceChanged(GeneralPreferenceActivity activity, Preference preference, Object newValue) {
        // The value is written under the preference's own key before the broadcast, so receivers
        // read the new value. newValue must be a Boolean or the cast throws. Returning true lets
        // the switch keep the change.
        BaseApplication.preferences.edit().putBoolean(preference.getKey(), (Boolean) newValue).apply();
        BroadcastHelper.getInstance(activity)
                .sendBroadcast(new Intent(ByteStringDecoder.decode(new byte[]{},
                new byte[]{})));
        return true;
    }

    public static boolean onSubSettingClick(GeneralPreferenceActivity activity, Preference preference) {
        Intent intent = new Intent(activity, SubSettingActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{},
                new byte[]{}), 22);
        activity.startActivity(intent);
        return false;
    }

    public static boolean onChoiceOptionsClick(GeneralPreferenceActivity activity, Preference preference) {
        SimpleActivity.showOptions(activity,
                ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 0, false, R.array.choice_option_titles, R.array.choice_option_values, null, 0);
        return false;
    }

    public static boolean onFontSelectClick(GeneralPreferenceActivity activity, Preference preference) {
        // Started for a result so the font screen's return reaches onActivityResult with
        // REQUEST_CODE_FONT.
        activity.startActivityForResult(new Intent(activity, FontSelectionActivity.class), REQUEST_CODE_FONT);
        return false;
    }

    public static void onPermissionsGranted(GeneralPreferenceActivity activity, List list) {
        QuickSearchActivity.start(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings_preferences);
        prefs = BaseApplication.preferences;
        initPreferences();
        // Registered only after the screen is built; onDestroy removes this same registration.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is destroyed so the preferences stop calling back into
        // it.
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
    private void initPreferences() {
        // Entries appear in the order they are added: quick search switch, font, main page, sub
        // setting, parent control.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        SwitchPreference quickSearch = new SwitchPreference(this);
        // The key decides which stored value the switch reads and writes, so it is set before the
        // switch joins the screen.
        quickSearch.setKey(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        quickSearch.setTitle(R.string.pref_quick_search);
        quickSearch.setOnPreferenceChangeListener(new GeneralPreferenceChangeListener(this));
        screen.addPreference(quickSearch);
        quickSearchPref = quickSearch;
        mFontSelect = addPreference(screen, R.string.pref_font, new GeneralPreferenceClickListener6(this));
        wordnoteManageCategory = addPreference(screen, R.string.tool_dict_main_page_pref_title, new GeneralPreferenceClickListener2(this));
        subSettingPref = addPreference(screen, R.string.pref_sub_setting, new GeneralPreferenceClickListener4(this));
        mParentControlPreference = addPreference(screen, R.string.pref_parent_control, new GeneralPreferenceClickListener(this));
        // Installed last so the screen shows all five entries.
        setPreferenceScreen(screen);
    }

    /**
     * Returns the new preference so initPreferences can keep it in a field.
     */
    private Preference addPreference(PreferenceScreen screen, int titleRes, Preference.OnPreferenceClickListener listener) {
        Preference preference = new Preference(this);
        preference.setTitle(titleRes);
        preference.setOnPreferenceClickListener(listener);
        screen.addPreference(preference);
        return preference;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * EventBus delivers EventData here on the main thread while this object is registered with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onEventData(EventData data);
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * The scoped storage path that GeneralPreferenceActivity$7 takes when
     * LocalStorage.scopedStorageEnabled is set.
     */
    public static native void pickStorageDirectory(final Activity activity);
    public static native String resolveDirectoryResult(Activity activity, int requestCode, int resultCode, Intent data);
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent resultData);

    Preference simpleSettingPref;
    Preference subSettingPref;

    Preference quickSearchPref;

}
