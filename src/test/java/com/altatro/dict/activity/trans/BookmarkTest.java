package com.altatro.dict.activity.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.model.TransBookMarkConfigModel;

import java.util.ArrayList;
import java.util.List;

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

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = manager.findViewById(R.id.book_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        assertTrue(names.contains("Wiki"));
    }

    @Test
    public void aBookmarkIsKeptInTheGroupPickedForIt() throws Exception {
        Activity main = StartProgram.start(true);
        OblaNoCreateActivity create = Robolectric.buildActivity(OblaNoCreateActivity.class,
                new Intent(main, OblaNoCreateActivity.class)).setup().get();
        ((EditText) create.findViewById(R.id.etName)).setText("News");
        create.findViewById(R.id.tvSave).performClick();

        BookmarkEditActivity edit = Robolectric.buildActivity(BookmarkEditActivity.class,
                new Intent(main, BookmarkEditActivity.class)).setup().get();
        edit.findViewById(R.id.tvGroup).performClick();
        Intent browse = shadowOf(edit).getNextStartedActivityForResult().intent;
        OblaNoBrowserActivity browser = Robolectric.buildActivity(OblaNoBrowserActivity.class, browse).setup().get();
        RecyclerView groups = browser.findViewById(R.id.groupList);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 1000);
        groups.getChildAt(groups.getAdapter().getItemCount() - 1).performClick();
        shadowOf(edit).receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        assertEquals("News", ((TextView) edit.findViewById(R.id.tvGroup)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Daily");
        ((EditText) edit.findViewById(R.id.etUrl)).setText("https://example.org/daily");
        edit.findViewById(R.id.tvSave).performClick();

        TransBookMarkConfigModel config = BookmarkEditActivity.loadConfigModel();
        TransBookMarkConfigModel.OblaNo group = config.getOblaNo(TransBookMarkConfigModel.ROOT_PATH + "News");
        assertEquals("Daily", group.bookMarks.get(0).name);
        assertTrue(config.rootBookMarks == null || config.rootBookMarks.stream().noneMatch(mark -> mark.name.equals("Daily")));
    }
}
