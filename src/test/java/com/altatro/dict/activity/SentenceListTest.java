package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sentences: the categories come from the app's server, which can't be reached here. */
@RunWith(RobolectricTestRunner.class)
public class SentenceListTest {

    @Test
    public void categoriesFailToLoadAndTheEmptyStateShows() throws Exception {
        Activity main = StartProgram.start(true);
        main.startActivity(new Intent(main, SentenceListActivity.class));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SentenceListActivity screen = Robolectric.buildActivity(SentenceListActivity.class, next).setup().get();
        for (int i = 0; i < 50 && screen.findViewById(R.id.empty_image).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_image).getVisibility());
    }

    @Test
    public void categoryWithoutLoadedSentencesListsNoGroups() throws Exception {
        Activity main = StartProgram.start(true);
        // what a category of the sentence list starts (its order and name)
        main.startActivity(new Intent(main, SentenceCategoryItemListActivity.class).putExtra("", "1").putExtra("", "Daily"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SentenceCategoryItemListActivity screen = Robolectric.buildActivity(SentenceCategoryItemListActivity.class, next).setup().get();
        ExpandableListView list = screen.findViewById(R.id.list_view);
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
    }
}
