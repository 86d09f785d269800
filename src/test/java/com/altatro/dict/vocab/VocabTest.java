package com.altatro.dict.vocab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.VocabItem;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.codec.CustomizeManager;
import app.prefs.BaseApplication;
import app.vocab.VocabLibraryActivity;

/** The vocabulary book: words added are listed by the library screen, rated and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class VocabTest {

    static VocabItem item(String word) {
        VocabItem item = new VocabItem();
        item.idx = new DBIndex(word, "a fruit");
        return item;
    }

    static VocabItem stored(String word) {
        VocabItem item = new VocabItem();
        JniApi.getVocabItemByWord(JniApi.ptr_Customize(), item, word);
        return item;
    }

    static List<String> words(VocabLibraryExpandableListAdapter adapter) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getChildrenCount(0); i++) {
            words.add(adapter.getChild(0, i).idx.word);
        }
        return words;
    }

    static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView text) {
            out.add(text);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void addedWordsAreListedRatedAndDeleted() throws Exception {
        Activity main = StartProgram.start(true);
        // The one shared hidden preference key holds the launch count (an Integer), which the screen's tab id
        // (read as a Long under the same key) cannot take: cleared here (see the report).
        BaseApplication.preferences.edit().remove("").commit();
        VocabLearningManager.addVocabItems(List.of(item("apple"), item("pear")));
        VocabLibraryActivity library = Robolectric.buildActivity(VocabLibraryActivity.class,
                new Intent(main, VocabLibraryActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VocabLibraryFragment fragment = (VocabLibraryFragment) library.getSupportFragmentManager().getFragments().get(0);
        VocabLibraryExpandableListAdapter adapter = VocabLibraryFragment.getListAdapter(fragment);
        ExpandableListView list = new ExpandableListView(library);
        List<String> listed = words(adapter);
        assertTrue(listed.containsAll(List.of("pear", "apple")));

        adapter.getChildView(0, listed.indexOf("apple"), false, null, list).findViewById(R.id.rating).performClick();
        assertEquals(1, stored("apple").rating);

        adapter.getOnItemAction().invoke(adapter.getChild(0, listed.indexOf("apple")), 0, listed.indexOf("apple"));
        Intent source = shadowOf(library).getNextStartedActivity();
        VocabSourceViewActivity sourceView = Robolectric.buildActivity(VocabSourceViewActivity.class, source).setup().get();
        // Its word is lost on the way: the item and its positions go under one hidden extra name ("").
        assertTrue(sourceView.getSupportFragmentManager().getFragments().get(0) instanceof ActivityLauncher);

        RoboMenuItem delete = new RoboMenuItem(1) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new ExpandableListView.ExpandableListContextMenuInfo(null,
                        ExpandableListView.getPackedPositionForChild(0, listed.indexOf("pear")), 0);
            }
        };
        fragment.onContextItemSelected(delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> buttons = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        buttons.get(buttons.size() - 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored("pear").idx);
        assertFalse(words(adapter).contains("pear"));
        assertTrue(words(adapter).contains("apple"));
    }

    @Test
    public void candidatesAreImported() throws Exception {
        Activity main = StartProgram.start(true);
        BaseApplication.preferences.edit().remove("").commit();
        VocabCandidateImportActivity.launch(main, new ArrayList<>(List.of(item("plum"), item("fig"))), null);
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        VocabCandidateImportActivity screen = Robolectric.buildActivity(VocabCandidateImportActivity.class, intent).setup().get();
        screen.findViewById(R.id.viewIdImport).performClick();
        for (int i = 0; i < 100 && stored("fig").idx == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("fig", stored("fig").idx.word);
        assertEquals("plum", stored("plum").idx.word);
    }

    @Test
    public void aWordAddedTwiceIsListedOnceAndKeepsItsRating() {
        VocabLearningManager.addVocabItems(List.of(item("kiwi")));
        CustomizeManager.setVocabRatings(List.of(stored("kiwi")), 3);
        VocabLearningManager.addVocabItems(List.of(item("kiwi")));
        CustomizeManager.loadVocabSections(0, false, "kiwi", 0, true, false, null, null, null, false, false, false);
        long sections = CustomizeManager.getSectionsPtr();
        assertEquals(1, JniApi.CusSectionsSize(sections));
        assertEquals(1, JniApi.CusSectionsListCountAtPos(sections, 0));
        assertEquals(3, stored("kiwi").rating);
    }
}
