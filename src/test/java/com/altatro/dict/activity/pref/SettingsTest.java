package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.EuMoreProductsIntroActivity;
import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.dict.activity.dict.MoreTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screens reached from the More tab's settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens the preferences from the More tab and clicks the preference at the index; returns the Intent it started. */
    private static Intent clickPreference(int index) throws Exception {
        GeneralPreferenceActivity prefs = Robolectric.buildActivity(GeneralPreferenceActivity.class, MoreTabTest.settingsRowIntent(GeneralPreferenceActivity.class)).setup().get();
        Preference preference = prefs.getPreferenceScreen().getPreference(index);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(prefs).getNextStartedActivity();
    }

    @Test
    public void thePreferencesRowsOpenTheirScreens() throws Exception {
        GeneralPreferenceActivity prefs = Robolectric.buildActivity(GeneralPreferenceActivity.class,
                MoreTabTest.settingsRowIntent(GeneralPreferenceActivity.class)).setup().get();
        Class<?>[] screens = {FontSelectionActivity.class, ItemMngActivity.class, SubSettingActivity.class, ParentControlActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Preference preference = prefs.getPreferenceScreen().getPreference(i + 1);
            preference.getOnPreferenceClickListener().onPreferenceClick(preference);
            assertEquals(screens[i].getName(), shadowOf(prefs).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aFontPickedFromThePreferencesIsConfirmed() throws Exception {
        FontSelectionActivity fonts = Robolectric.buildActivity(FontSelectionActivity.class, clickPreference(1)).setup().get();
        RecyclerView list = fonts.findViewById(R.id.font_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getLayoutManager().findViewByPosition(1).performClick();
        assertEquals(fonts.getString(R.string.font_selected, "serif"), ShadowToast.getTextOfLatestToast());
        assertTrue(fonts.isFinishing());
    }

    @Test
    public void theNetworkCheckFromTheHelpListShowsTheFailedRequest() throws Exception {
        SuggestionActivity help = Robolectric.buildActivity(SuggestionActivity.class, MoreTabTest.settingsRowIntent(SuggestionActivity.class)).setup().get();
        ListView list = help.findViewById(R.id.suggestion_list);
        View row = list.getAdapter().getView(3, null, list);
        row.performClick();
        EuNetAnalysisActivity check = Robolectric.buildActivity(EuNetAnalysisActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(check.getString(R.string.network_error), ((TextView) check.findViewById(R.id.net_analysis_text)).getText().toString());
        assertEquals(View.VISIBLE, check.findViewById(R.id.net_analysis_retry).getVisibility());
    }

    @Test
    public void theHelpRowListsTheSupportActions() throws Exception {
        Intent intent = MoreTabTest.settingsRowIntent(SuggestionActivity.class);
        SuggestionActivity help = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        ListView list = help.findViewById(R.id.suggestion_list);
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void theMoreAppsRowShowsItsEmptyStateWhenTheListCannotBeLoaded() throws Exception {
        EuMoreProductsIntroActivity apps = Robolectric.buildActivity(EuMoreProductsIntroActivity.class,
                MoreTabTest.settingsRowIntent(EuMoreProductsIntroActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, apps.findViewById(R.id.more_products_empty).getVisibility());
    }

    @Test
    public void theAboutRowShowsTheCopyright() throws Exception {
        Intent intent = MoreTabTest.settingsRowIntent(CopyrightActivity.class);
        CopyrightActivity about = Robolectric.buildActivity(CopyrightActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.copyright_text), ((TextView) about.findViewById(R.id.copyright_text)).getText().toString());
    }

    @Test
    public void theResetRowShowsTheFailedUpdateRequest() throws Exception {
        SuggestionActivity help = Robolectric.buildActivity(SuggestionActivity.class, MoreTabTest.settingsRowIntent(SuggestionActivity.class)).setup().get();
        ListView list = help.findViewById(R.id.suggestion_list);
        list.getAdapter().getView(5, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(help.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
