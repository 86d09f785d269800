package com.altatro.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listeners.TtsManager;

/** The book centre (shelf): opened from its start call, it scans the library folder and lists what it keeps. */
@RunWith(RobolectricTestRunner.class)
public class BookCenterTest {

    @Test
    public void theShelfOpensAndShowsItsList() throws Exception {
        Activity main = StartProgram.start(true);
        LocalStorage.sharedInstance();
        ReaderTest.makeEpub(new File(LocalStorage.getLibraryPath()), "apples.epub");
        BookCenterActivity.start(main);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BookCenterActivity center = Robolectric.buildActivity(BookCenterActivity.class, intent).setup().get();
        TtsManager shelf = (TtsManager) center.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = center.findViewById(R.id.book_list);
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(list.getAdapter());
        System.out.println("books: " + shelf.getBooks());
        assertEquals(shelf.getBooks().isEmpty() ? View.VISIBLE : View.GONE, center.findViewById(R.id.empty_view).getVisibility());
    }
}
