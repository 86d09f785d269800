package com.altatro.topics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Topics and grammar, whose content comes from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @Test
    public void topicsHomeWithoutTheServerStopsLoading() throws Exception {
        Activity main = StartProgram.start(true);
        TopicsHomeActivity home = Robolectric.buildActivity(TopicsHomeActivity.class,
                new Intent(main, TopicsHomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.center_loading).getVisibility());
    }

    @Test
    public void grammarSearchSwapsTheCategoriesForTheResults() throws Exception {
        Activity main = StartProgram.start(true);
        GrammarHomeActivity grammar = Robolectric.buildActivity(GrammarHomeActivity.class,
                new Intent(main, GrammarHomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grammar.findViewById(R.id.loading_view).getVisibility());
        ((EditText) grammar.findViewById(R.id.search_edit_text)).setText("present");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, grammar.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.GONE, grammar.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, grammar.findViewById(R.id.clear_button).getVisibility());
    }
}
