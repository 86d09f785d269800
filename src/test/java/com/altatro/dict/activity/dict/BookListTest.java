package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AI books list: it asks the server for a page of books, which cannot be reached, and shows its empty state. */
@RunWith(RobolectricTestRunner.class)
public class BookListTest {

    @Test
    public void theBooksAreAskedForAndTheEmptyListShown() throws Exception {
        Activity main = StartProgram.start(true);
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class, new Intent(main, BookListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.refresh_layout)).isRefreshing());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());
    }
}
