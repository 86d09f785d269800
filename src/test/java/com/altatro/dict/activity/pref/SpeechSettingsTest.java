package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The speech settings reached from the look-up tab's pronunciation menu. */
@RunWith(RobolectricTestRunner.class)
public class SpeechSettingsTest {

    @Test
    public void aSpeechSwitchChangedIsShownAgainWhenTheScreenReopens() throws Exception {
        // The Intent the look-up tab's pronunciation menu (SpeakEngineBottomDialog) builds; the menu itself stops
        // before it opens, reading the shared hidden key (see the report).
        Intent intent = new Intent(StartProgram.start(true), SpeechSettingActivity.class);
        ActivityController<SpeechSettingActivity> first = Robolectric.buildActivity(SpeechSettingActivity.class, intent).setup();
        CompoundButton autoSpeak = first.get().findViewById(R.id.speech_auto_speak);
        boolean before = autoSpeak.isChecked();
        autoSpeak.performClick();
        first.pause().stop().destroy();
        SpeechSettingActivity again = Robolectric.buildActivity(SpeechSettingActivity.class, intent).setup().get();
        assertEquals(!before, ((CompoundButton) again.findViewById(R.id.speech_auto_speak)).isChecked());
    }

    @Test
    public void turningSpeechOffHidesTheDictionaryVoices() throws Exception {
        SpeechSettingActivity screen = Robolectric.buildActivity(SpeechSettingActivity.class).setup().get();
        CompoundButton speech = screen.findViewById(R.id.speech_enabled);
        speech.setChecked(false);
        assertEquals(View.GONE, screen.findViewById(R.id.speech_dict_list).getVisibility());
        speech.setChecked(true);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.speech_dict_list).getVisibility());
    }
}
