package com.altatro.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The exam entry of the word-card tab: it asks the server for the exam types. */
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
}
