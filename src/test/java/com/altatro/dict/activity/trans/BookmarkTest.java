package com.altatro.dict.activity.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.model.TransBookMarkConfigModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Translation bookmarks: added from the manager's add button, listed there, and kept in a group made on the group screen. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    static void addBookmark(Intent intent, String title, String url) {
        BookmarkEditActivity edit = Robolectric.buildActivity(BookmarkEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.etTitle)).setText(title);
        ((EditText) edit.findViewById(R.id.etUrl)).setText(url);
        edit.findViewById(R.id.tvSave).performClick();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aBookmarkAddedIsListed() throws Exception {
        Activity main = StartProgram.start(true);
        Intent managerIntent = new Intent(main, BookmarkManagerActivity.class);
        BookmarkManagerActivity manager = Robolectric.buildActivity(BookmarkManagerActivity.class, managerIntent).setup().get();
        manager.findViewById(R.id.tvAdd).performClick();
        addBookmark(shadowOf(manager).getNextStartedActivity(), "Wiki", "https://example.org/wiki");

        manager = Robolectric.buildActivity(BookmarkManagerActivity.class, managerIntent).setup().get();
        RecyclerView list = manager.findViewById(R.id.book_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView last = list.getChildAt(list.getAdapter().getItemCount() - 1).findViewById(R.id.tvName);
        assertEquals("Wiki", last.getText().toString());
    }

    @Test
    public void aBookmarkIsKeptInTheGroupMadeForIt() throws Exception {
        Activity main = StartProgram.start(true);
        OblaNoCreateActivity create = Robolectric.buildActivity(OblaNoCreateActivity.class,
                new Intent(main, OblaNoCreateActivity.class)).setup().get();
        ((EditText) create.findViewById(R.id.etName)).setText("News");
        create.findViewById(R.id.tvSave).performClick();

        Intent intent = new Intent(main, BookmarkEditActivity.class).putExtra(BookmarkEditActivity.getKeyThree(),
                TransBookMarkConfigModel.ROOT_PATH + "News");
        addBookmark(intent, "Daily", "https://example.org/daily");

        TransBookMarkConfigModel config = BookmarkEditActivity.loadConfigModel();
        TransBookMarkConfigModel.OblaNo group = config.getOblaNo(TransBookMarkConfigModel.ROOT_PATH + "News");
        assertEquals("Daily", group.bookMarks.get(0).name);
        assertTrue(config.rootBookMarks == null || config.rootBookMarks.stream().noneMatch(mark -> mark.name.equals("Daily")));
    }
}
