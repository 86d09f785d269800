/*
 * Shows one switch per word display mode and keeps each in step with a boolean preference. The
 * switches are the views referenced by the word_mode_group layout group, and each carries its
 * preference key as its view tag. onCreate reads that key, defaulting to true, and a change
 * listener writes the new state under the same key.
 */
package com.altatro.dict.activity.wordcard.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import app.base.BaseActivity;

public class PlayWordModeSettingActivity extends BaseActivity {
    private Group modeGroup;

    private static void saveSwitchState(CompoundButton view, boolean isChecked) {
        // The key is the view tag set in the layout, the same one onCreate reads.
        String prefKey = (String) view.getTag();
        AppSettings.prefs.edit().putBoolean(prefKey, isChecked).apply();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_word_mode_setting);
        this.setTitle(getString(R.string.flash_card_show_word_mode));
        modeGroup = (Group) findViewById(R.id.word_mode_group);

        for (int i : modeGroup.getReferencedIds()) {
            View view = findViewById(i);
            SwitchCompat switchCompat = (SwitchCompat) view;

            String key = (String) view.getTag();
            boolean is = AppSettings.prefs.getBoolean(key, true);
            switchCompat.setChecked(is);
            switchCompat.setOnCheckedChangeListener((compoundButton, b) -> saveSwitchState(compoundButton, b));
        }
    }
}
