package com.altatro.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.altatro.dict.DictApiClient;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.model.ExamTypeModel;
import com.altatro.tiku.activity.CollectedListActivity;
import com.altatro.tiku.activity.TiKuMainActivity;

import app.media.ExamPrefs;
import app.prefs.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The exam entry of the word-card tab: it asks the server for the exam types; a picked type opens the exam home. */
@RunWith(RobolectricTestRunner.class)
public class ExamEntryTest {

    @Test
    public void examEntryWithoutTheServerSaysThereAreNoExamTypes() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        main.showTab(MainTabActivity.TAB_DECK);
        shadowOf(Looper.getMainLooper()).idle();
        ReciteHomeFragment tab = (ReciteHomeFragment) StartProgram.visibleTab(main);
        ReflectionHelpers.callInstanceMethod(tab, "onExamClick", ClassParameter.from(View.class, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.stringNoExamTypes), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedExamTypeOpensTheExamHomeWhoseCollectedEntryOpensItsList() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        // The start-up thread has counted the launch and, on a device, made the API client; both under the one
        // shared hidden preference key, which the picked exam type then takes: wait for the first, make the second.
        for (int i = 0; i < 500 && !BaseApplication.isUmengEnabled; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DictApiClient.getInstance();
        ExamTypeModel type = new ExamTypeModel();
        type.id = "cet4";
        type.title = "CET-4";
        ExamPrefs.addExamTypes(new ExamTypeModel[]{type});
        ExamTypeSelectCallback.selectExamType(main, type);
        TiKuMainActivity home = Robolectric.buildActivity(TiKuMainActivity.class, nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CET-4", ((TextView) home.findViewById(R.id.titleView)).getText().toString());
        assertEquals(home.getString(R.string.stringLoadFailed), ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.tikuCollectedEntry).performClick();
        Robolectric.buildActivity(CollectedListActivity.class, nextStarted()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.stringCollectedEmpty), ShadowToast.getTextOfLatestToast());
    }

    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
