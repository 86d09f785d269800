package com.altatro.dict.vocab;

import static org.junit.Assert.assertEquals;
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
        assertEquals(1, adapter.getGroupCount());
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals("pear", adapter.getChild(0, 0).idx.word);

        adapter.getChildView(0, 1, false, null, list).findViewById(R.id.rating).performClick();
        assertEquals(1, stored("apple").rating);

        RoboMenuItem delete = new RoboMenuItem(1) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new ExpandableListView.ExpandableListContextMenuInfo(null,
                        ExpandableListView.getPackedPositionForChild(0, 0), 0);
            }
        };
        fragment.onContextItemSelected(delete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<TextView> buttons = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        buttons.get(buttons.size() - 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(stored("pear").idx);
        assertEquals(1, adapter.getChildrenCount(0));
    }
}
