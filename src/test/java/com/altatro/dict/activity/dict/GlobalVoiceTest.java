package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.codec.Config2;

/** The pronunciations screen that a word's explanation opens. */
@RunWith(RobolectricTestRunner.class)
public class GlobalVoiceTest {

    @Test
    public void pronunciationsOfAWordAreRequestedAndTheFailureShown() throws Exception {
        android.app.Activity main = StartProgram.start(true);
        Intent intent = new Intent(main, GlobalVoiceActivity.class).putExtra(Config2.EXTRA_WORD, "hello");
        GlobalVoiceActivity screen = Robolectric.buildActivity(GlobalVoiceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_voice_empty).getVisibility());
    }
}
