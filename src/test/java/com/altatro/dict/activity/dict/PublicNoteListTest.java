package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Public notes of a word: the list asks the server, which cannot be reached, and says so. */
@RunWith(RobolectricTestRunner.class)
public class PublicNoteListTest {

    @Test
    public void theNotesOfAWordAreAskedForAndTheFailureIsShown() throws Exception {
        Activity main = StartProgram.start(true);
        PublicNoteListActivity.Companion.start(main, "apple", "", PublicNoteListActivity.ListMode.WORD);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PublicNoteListActivity notes = Robolectric.buildActivity(PublicNoteListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("apple", notes.getTitle().toString());
        assertFalse(notes.refreshLayout.isRefreshing());
        assertEquals(notes.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
