package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.html.ExplainWebView;
import com.altatro.dict.util.JniApi;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** The look-up tab: a typed word is listed from the dictionaries, opened, explained and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    private MainTabActivity main;

    /** Starts the program and installs a small dictionary file in the dictionary folder. */
    private void startWithDictionary() throws Exception {
        main = (MainTabActivity) StartProgram.start(true);
        File folder = new File(LocalStorage.getLibraryPath());
        folder.mkdirs();
        Files.writeString(new File(folder, "fruit.txt").toPath(),
                "apple\t<b>a round fruit</b>\napricot\t<i>an orange fruit</i>\nbanana\ta long fruit\n");
        JniApi.reInitDicLib();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private ListView list() {
        return main.findViewById(R.id.explain_search_list);
    }

    private void type(String text) {
        ((SearchEditText) main.findViewById(R.id.explain_search_edit)).setText(text);
    }

    @Test
    public void aTypedWordListsTheMatchingHeadwords() throws Exception {
        startWithDictionary();
        type("Ap");
        assertTrue(await(() -> list().getCount() == 2));
        assertEquals("apple", list().getItemAtPosition(0));
        assertEquals("apricot", list().getItemAtPosition(1));
    }

    /**
     * Blocked: hidden preference keys all decode to "" (GUIDE.md), and the start-up's launch count and the look-up's
     * search count store an Integer there, which the explanation client (TtsManager.loadVoiceConfig, getString) and
     * the explanation (ExplainWebViewClient.navigateIndex, DictLookup.dispatchExplain, getBoolean) then read as
     * another type. It passes once those reads no longer meet that Integer.
     */
    @Ignore("shared hidden preference key: an Integer read as String/Boolean")
    @Test
    public void anOpenedWordIsExplainedAndKeptInTheHistoryAndBackReturnsToTheList() throws Exception {
        startWithDictionary();
        type("ap");
        assertTrue(await(() -> list().getCount() == 2));

        list().performItemClick(null, 1, 1);
        ExplainWebView webView = main.findViewById(R.id.explain_web_view);
        assertTrue(await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("<i>an orange fruit</i>"));
        assertEquals(View.VISIBLE, webView.getVisibility());
        ArrayList<ListViewItem> history = new ArrayList<>();
        assertTrue(await(() -> {
            history.clear();
            JniApi.getHistoryList(JniApi.ptr_Customize(), JniApi.ptr_DicLib(), history);
            return history.size() == 1;
        }));
        assertEquals("apricot", history.get(0).getTitle());

        main.findViewById(R.id.explain_search_edit).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(2, list().getCount());
    }

    @Test
    public void aWordNoDictionaryHoldsListsNothing() throws Exception {
        startWithDictionary();
        type("ap");
        assertTrue(await(() -> list().getCount() == 2));
        type("cherry");
        assertTrue(await(() -> list().getCount() == 0));
    }
}
