package com.altatro.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.os.Looper;

import com.altatro.daily.io.model.DailyPagersModel;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;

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

    @Test
    public void aPageStoredAsTheServerReplyIsStoredIsReadBackByTheDailyScreen() throws Exception {
        Activity main = StartProgram.start(true);
        NewDailyApi.initApi(main.getApplicationContext());
        DailyPagersModel page = new DailyPagersModel();
        page.id = "7";
        page.line = "Every day is a new day.";
        page.addDate = new Date();
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(DailyStorage.mapperPagers(main.getContentResolver(), page));
        main.getContentResolver().applyBatch(main.getPackageName(), operations);
        assertEquals(page.line, DailyStorage.getLastDayPager(main.getContentResolver()).line);
        // the screen puts the stored page up; its view stops at RoundImageView's hidden colour
        Intent intent = new Intent(main, NewDailyActivity.class).setFlags(268468224);
        NewDailyActivity daily = Robolectric.buildActivity(NewDailyActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(daily.getSupportFragmentManager().getFragments().get(0) instanceof DailyItemWebFragment);
    }
}
