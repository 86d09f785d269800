package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The feedback form: its input check. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackWithoutTextIsRefusedWithItsMessage() throws Exception {
        Activity main = StartProgram.start(true);
        BaseSuggestionActivity.start(main);
        BaseSuggestionActivity form = Robolectric.buildActivity(BaseSuggestionActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.viewIdSubmit).performClick();
        AlertDialog check = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(form.getString(R.string.stringEmptyMessage), ((TextView) check.findViewById(android.R.id.message)).getText().toString());
    }
}
