package com.altatro.recite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteDBInfo;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The word-card tab: choosing a book, today's plan, a learning session and its end. */
@RunWith(RobolectricTestRunner.class)
public class ReciteHomeTest {

    /** Each test is a new process: the recite engine's open book and its worker thread start afresh. */
    @Before
    public void newProcess() throws Exception {
        Field instance = NativeRecite.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A book of the given words ("word", "explanation" pairs), as a finished import leaves it. */
    public static ReciteDBInfo makeBook(String name, String... pairs) throws Exception {
        ReciteDBInfo info = new ReciteDBInfo(name.hashCode() & 0xffff, name, ReciteDBInfo.LIST_TYPE_SHARED);
        JSONArray words = new JSONArray();
        for (int i = 0; i < pairs.length; i += 2) {
            words.put(new JSONObject().put("word", pairs[i]).put("exp", pairs[i + 1]));
        }
        NativeRecite recite = new NativeRecite();
        recite.openDb(info, true);
        assertTrue(recite.importWords(info, words.toString().getBytes()));
        return info;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the program and opens the word-card tab. */
    public static ReciteHomeFragment openTab(MainTabActivity main) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((BottomNavigationView) root.getChildAt(1)).setSelectedItemId(MainTabActivity.TAB_DECK);
        return (ReciteHomeFragment) StartProgram.visibleTab(main);
    }

    /** Presses the menu key on the main screen and picks the word-card tab's menu entry. */
    public static void pickMenuItem(MainTabActivity main, int action) {
        View decor = main.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertTrue(shadowOf(main).getOptionsMenu().performIdentifierAction(action, 0));
    }

    /** Chooses the book on the picker the tab opens; the tab gets the result. */
    public static ReciteHomeFragment chooseBook(MainTabActivity main, String name) {
        ReciteHomeFragment home = openTab(main);
        home.getView().findViewById(R.id.recite_home_cover).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        BookSelectActivity picker = Robolectric.buildActivity(BookSelectActivity.class, started).setup().get();
        ListView list = picker.findViewById(R.id.book_select_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                shadowOf(list).performItemClick(i);
            }
        }
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aChosenBookShowsOnTheTabWithTodaysPlan() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        makeBook("Travel words", "ticket", "a pass", "train", "a railway vehicle", "hotel", "a place to stay");
        chooseBook(main, "Travel words");
        assertEquals("Travel words", text(main, R.id.recite_home_title));
        assertEquals("New words 3 · Reviews 0", text(main, R.id.recite_home_plan));
    }

    @Test
    public void aLearningSessionShowsEachWordSavesItsRatingAndEndsWithItsCounts() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        makeBook("Two words", "apple", "a fruit", "river", "running water");
        chooseBook(main, "Two words");
        main.findViewById(R.id.recite_home_review).performClick();
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        ReciteLearningActivity learning = Robolectric.buildActivity(ReciteLearningActivity.class, started).setup().get();
        await(() -> text(learning, R.id.recite_learning_word).equals("apple"));
        learning.findViewById(R.id.recite_learning_show).performClick();
        assertEquals("a fruit", text(learning, R.id.recite_learning_answer));
        learning.findViewById(R.id.recite_learning_forgot).performClick();
        await(() -> text(learning, R.id.recite_learning_word).equals("river"));
        learning.findViewById(R.id.recite_learning_show).performClick();
        learning.findViewById(R.id.recite_learning_known).performClick();
        await(() -> text(learning, R.id.recite_learning_word).equals("apple"));
        learning.findViewById(R.id.recite_learning_show).performClick();
        learning.findViewById(R.id.recite_learning_known).performClick();
        await(learning::isFinishing);
        Intent end = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReciteLearningCompleteActivity complete = Robolectric.buildActivity(ReciteLearningCompleteActivity.class, end).setup().get();
        await(() -> !text(complete, R.id.recite_complete_counts).isEmpty());
        assertEquals("New words 2 · Reviews 0 · Left today 0", text(complete, R.id.recite_complete_counts));
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals("New words 0 · Reviews 0", text(main, R.id.recite_home_plan));
    }
}
