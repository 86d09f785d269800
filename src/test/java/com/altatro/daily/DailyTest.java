package com.altatro.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily sentence, opened as its home-screen widget opens it. */
@RunWith(RobolectricTestRunner.class)
public class DailyTest {

    @Test
    public void dailySentenceWithoutTheServerAndNothingStoredSaysLoadFailed() throws Exception {
        Activity main = StartProgram.start(true);
        Intent intent = new Intent(main, NewDailyActivity.class).setFlags(268468224);
        NewDailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(daily.getString(R.string.loadFailed), ShadowToast.getTextOfLatestToast());
    }
}
