package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.SwitchPreference;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.MoreTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings screens reached from the More tab's settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void aSwitchChangedInThePreferencesIsShownAgainWhenTheScreenReopens() throws Exception {
        Intent intent = MoreTabTest.tapSettingsRow(2);
        ActivityController<GeneralPreferenceActivity> first = Robolectric.buildActivity(GeneralPreferenceActivity.class, intent).setup();
        SwitchPreference quickSearch = (SwitchPreference) first.get().getPreferenceScreen().getPreference(0);
        boolean before = quickSearch.isChecked();
        quickSearch.getOnPreferenceChangeListener().onPreferenceChange(quickSearch, !before);
        first.pause().stop().destroy();
        GeneralPreferenceActivity again = Robolectric.buildActivity(GeneralPreferenceActivity.class, intent).setup().get();
        assertEquals(!before, ((SwitchPreference) again.getPreferenceScreen().getPreference(0)).isChecked());
    }

    @Test
    public void theHelpRowListsTheSupportActions() throws Exception {
        Intent intent = MoreTabTest.tapSettingsRow(5);
        SuggestionActivity help = Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        ListView list = help.findViewById(R.id.suggestion_list);
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void theAboutRowShowsTheCopyright() throws Exception {
        Intent intent = MoreTabTest.tapSettingsRow(6);
        CopyrightActivity about = Robolectric.buildActivity(CopyrightActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.copyright_text), ((TextView) about.findViewById(R.id.copyright_text)).getText().toString());
    }
}
