package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.codec.CustomizeManager;

/** Notes on entries and the categories of the study lists. */
@RunWith(RobolectricTestRunner.class)
public class NotesAndStudyListsTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static AnnotateEditPeekActivity openNote(Activity main, DBIndex entry) {
        AnnotateEditPeekActivity.launchPeekEditor(main, entry, false);
        return Robolectric.buildActivity(AnnotateEditPeekActivity.class, next()).setup().get();
    }

    @Test
    public void noteSavedOnAnEntryIsReadBackAndShown() throws Exception {
        Activity main = StartProgram.start(true);
        DBIndex entry = new DBIndex("apple", "a fruit");
        AnnotateEditPeekActivity editor = openNote(main, entry);
        assertEquals("apple", ((TextView) editor.findViewById(R.id.annotate_title)).getText().toString());
        assertFalse(editor.findViewById(R.id.annotate_save).isEnabled());
        ((EditText) editor.findViewById(R.id.annotate_edit)).setText("red or green");
        editor.findViewById(R.id.annotate_save).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("red or green", CustomizeManager.getAnnoNote(entry));
        AnnotateEditPeekActivity again = openNote(main, entry);
        assertEquals("red or green", ((EditText) again.findViewById(R.id.annotate_edit)).getText().toString());
        assertEquals("", CustomizeManager.getAnnoNote(new DBIndex("banana", null)));
    }

    @Test
    public void categoryAddedAsDefaultIsListedAndKept() throws Exception {
        Activity main = StartProgram.start(true);
        // the study-list tab's "edit categories" entry
        main.startActivity(new Intent(main, StudyCategoryListActivity.class).putExtra("type", 1).putExtra("isMng", true));
        Intent route = next();
        StudyCategoryListActivity screen = Robolectric.buildActivity(StudyCategoryListActivity.class, route).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        int before = list.getAdapter().getItemCount();
        screen.onOptionsItemSelected(new RoboMenuItem(100));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.category_name)).setText("Fruits");
        ((CheckBox) dialog.findViewById(R.id.category_default)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, list.getAdapter().getItemCount());
        ArrayList<CategoryItem> stored = CustomizeManager.getCategories();
        assertEquals("Fruits", stored.get(before).name);
        assertTrue(stored.get(before).isDefault);
        StudyCategoryListActivity reopened = Robolectric.buildActivity(StudyCategoryListActivity.class, route).setup().get();
        assertEquals(before + 1, ((RecyclerView) reopened.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theFullNoteEditorShowsTheEntry() throws Exception {
        Activity main = StartProgram.start(true);
        AnnotateEditActivity.launchEditor(main, new DBIndex("apple", "a fruit"), false);
        AnnotateEditActivity editor = Robolectric.buildActivity(AnnotateEditActivity.class, next()).setup().get();
        assertEquals("apple", ((TextView) editor.findViewById(R.id.annotate_title)).getText().toString());
    }
}
