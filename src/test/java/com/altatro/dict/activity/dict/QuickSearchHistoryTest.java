package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import com.altatro.admin.AppSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.card.SearchResultAdapter;
import app.listeners.HostController;
import app.prefs.BaseApplication;

/** Quick search and the history of looked-up words. */
@RunWith(RobolectricTestRunner.class)
public class QuickSearchHistoryTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static ListView searchFor(Activity main, String text, int expected) throws Exception {
        LocalStorage.sharedInstance();
        Files.write(new File(LocalStorage.getLibraryPath(), "fruits.txt").toPath(),
                "apple\ta fruit\napricot\tan orange fruit\nbanana\ta long fruit\n".getBytes(StandardCharsets.UTF_8));
        JniApi.reInitDicLib();
        // the quick-search notification's intent
        Intent intent = new Intent(main, QuickSearchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QuickSearchActivity quick = Robolectric.buildActivity(QuickSearchActivity.class, intent).setup().get();
        ((TextView) quick.findViewById(R.id.search_edit)).setText(text);
        ListView results = quick.findViewById(R.id.result_list);
        for (int i = 0; i < 100 && results.getCount() != expected; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void quickSearchListsMatchingWordsAndOpensOne() throws Exception {
        Activity main = StartProgram.start(true);
        ListView results = searchFor(main, "ap", 2);
        assertEquals(2, results.getCount());
        results.performItemClick(null, 1, 1);
        Intent open = next();
        assertEquals(HtmlViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("apricot", ((DBIndex) open.getParcelableExtra(DBIndex.IntentExtraName())).word);
    }

    @Test
    public void copiedWordIsLookedUp() throws Exception {
        Activity main = StartProgram.start(true);
        LocalStorage.sharedInstance();
        Files.write(new File(LocalStorage.getLibraryPath(), "fruits.txt").toPath(),
                "apple\t<b>a round fruit</b>\n".getBytes(StandardCharsets.UTF_8));
        JniApi.reInitDicLib();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", " apple "));
        ClipboardLookupActivity lookup = Robolectric.buildActivity(ClipboardLookupActivity.class,
                new Intent(main, ClipboardLookupActivity.class)).setup().get();
        lookup.onWindowFocusChanged(true);
        assertTrue(lookup.isFinishing());
        Intent open = next();
        assertEquals(HtmlViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("apple", ((DBIndex) open.getParcelableExtra(DBIndex.IntentExtraName())).word);
    }

    @Test
    public void floatingSearchMenuKeepsItsChoices() throws Exception {
        Activity main = StartProgram.start(true);
        Intent intent = new Intent(main, PickWordDialogActivity.class).putExtra("pointX", 10).putExtra("pointY", 10)
                .putExtra("viewW", 40).putExtra("viewH", 40);
        PickWordDialogActivity menu = Robolectric.buildActivity(PickWordDialogActivity.class, intent).setup().get();
        CheckedTextView autoReset = menu.findViewById(R.id.tv_auto_anim_to_edge);
        boolean before = autoReset.isChecked();
        autoReset.performClick();
        assertEquals(!before, AppSettings.prefs.getBoolean("QuickSearchSmallView_AutoResetPos", true));
    }

    @Test
    public void historyListsLookedUpWordsAndDeletesSelected() throws Exception {
        Activity main = StartProgram.start(true);
        ListView results = searchFor(main, "a", 3);
        results.performItemClick(null, 0, 0);
        // each tap keeps its word on a pool thread; the second waits for the first, so it is the newer
        for (int i = 0; i < 100 && JniApi.getHistoryCount(JniApi.ptr_Customize()) == 0; i++) {
            Thread.sleep(20);
        }
        results.performItemClick(null, 1, 1);
        main.startActivity(new Intent(main, HistoryRecordActivity.class));
        HistoryRecordActivity history = Robolectric.buildActivity(HistoryRecordActivity.class, next()).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        history.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit_note));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        history.findViewById(R.id.delete_text).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("apple", ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void aWordNoDictionaryHoldsListsNothing() throws Exception {
        ListView results = searchFor(StartProgram.start(true), "ap", 2);
        ((TextView) ((Activity) results.getContext()).findViewById(R.id.search_edit)).setText("cherry");
        for (int i = 0; i < 100 && results.getCount() != 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, results.getCount());
    }

    @Test
    public void clearHistoryEmptiesTheHistoryList() throws Exception {
        ListView results = searchFor(StartProgram.start(true), "a", 3);
        results.performItemClick(null, 0, 0);
        for (int i = 0; i < 100 && JniApi.getHistoryCount(JniApi.ptr_Customize()) == 0; i++) {
            Thread.sleep(20);
        }
        QuickSearchActivity quick = (QuickSearchActivity) results.getContext();
        ((TextView) quick.findViewById(R.id.search_edit)).setText("");
        assertEquals(1, results.getCount());
        results.measure(0, 0);
        results.layout(0, 0, 1000, 1000);
        assertTrue(results.showContextMenuForChild(results.getChildAt(0)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(0, results.getCount());
    }

    /** The look-up fragment as the search list's adapter asks it: no start-page sentence, no dictionary names. */
    public static class ListHost extends HostController {
        @Override
        public void refreshSentence() {
        }

        @Override
        public boolean isHighlightEnabled() {
            return false;
        }
    }

    @Test
    public void longPressOnAHistoryEntryOfTheEditableListOffersDelete() throws Exception {
        FragmentActivity main = (FragmentActivity) StartProgram.start(true);
        ListHost host = new ListHost();
        main.getSupportFragmentManager().beginTransaction().add(host, "list").commitNow();
        BaseApplication.preferences.edit().putBoolean("", true).commit(); // explanations and counts shown, the defaults
        ArrayList<ListViewItem> items = new ArrayList<>(List.of(new DBIndex("apple", "a fruit")));
        SearchResultAdapter adapter = new SearchResultAdapter(host, items, false, (view, position) -> { });
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        adapter.toggleEmptyItem(false, list);
        list.setAdapter(adapter);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != before && menu.isShowing());
    }
}
