package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The study-list screen hosts the study list. */
@RunWith(RobolectricTestRunner.class)
public class StudyListScreenTest {

    @Test
    public void studyListScreenShowsTheList() throws Exception {
        Activity main = StartProgram.start(true);
        ReciteCustomizedActivity screen = Robolectric.buildActivity(ReciteCustomizedActivity.class,
                new Intent(main, ReciteCustomizedActivity.class)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.listFragment.getView());
    }
}
