package com.altatro.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.widget.NumberPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The word-card tab's word lists, word cards and settings, opened from the tab. */
@RunWith(RobolectricTestRunner.class)
public class ReciteListsTest {
    private MainTabActivity main;

    @Before
    public void chooseBook() throws Exception {
        new ReciteHomeTest().newProcess();
        main = (MainTabActivity) StartProgram.start(true);
        String book = "List words " + System.nanoTime();
        ReciteHomeTest.makeBook(book, "moon", "night light", "sun", "day light", "star", "a far sun");
        ReciteHomeTest.chooseBook(main, book);
    }

    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void wordCardsShowEachWordOfTheBook() throws Exception {
        ReciteHomeTest.pickMenuItem(main, 3);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WordCardPlayActivity cards = Robolectric.buildActivity(WordCardPlayActivity.class, started).setup().get();
        RecyclerView view = cards.findViewById(R.id.card_recycler_view);
        ReciteHomeTest.await(() -> items(view) == 3);
    }

    @Test
    public void wordsMarkedAsKnownLeaveTodaysNewWords() throws Exception {
        ReciteHomeTest.pickMenuItem(main, 4);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReciteMatureWordsActivity known = Robolectric.buildActivity(ReciteMatureWordsActivity.class, started).setup().get();
        RecyclerView view = known.findViewById(R.id.recite_mature_list);
        assertEquals(3, items(view));
        view.measure(0, 0);
        view.layout(0, 0, 1000, 2000);
        view.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1 chosen", ((TextView) known.findViewById(R.id.recite_mature_count)).getText().toString());
        known.onOptionsItemSelected(new RoboMenuItem(R.string.recite_mature_done));
        assertEquals(1, NativeRecite.getInstance().getMasteredCount(false));
        assertEquals(2, NativeRecite.getInstance().getNewWordCount());
    }

    @Test
    public void settingsShowTheBookAndSaveTheReviewsADay() throws Exception {
        ReciteHomeTest.pickMenuItem(main, 2);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        ReciteSettingActivity settings = Robolectric.buildActivity(ReciteSettingActivity.class, started).setup().get();
        TextView title = settings.findViewById(R.id.recite_setting_book).findViewById(R.id.tvSubTitle);
        assertTrue(title.getText().toString().startsWith("List words"));
        settings.findViewById(R.id.recite_setting_max_review).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        NumberPickerView picker = find(dialog.getWindow().getDecorView(), NumberPickerView.class);
        picker.setValue(50);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(50, NativeRecite.getInstance().getDbInfo().cfg_max_review_count);
    }
}
