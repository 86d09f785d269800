package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Window;
import android.widget.ListView;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.dict.HistoryRecordActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.OnLineDictActivity;
import com.altatro.dict.activity.dict.WifiTransferActivity;
import com.altatro.dict.activity.pref.DictMngActivity;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.util.JniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.codec.DictLookup;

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

    @Test
    public void aWordNoDictionaryHoldsListsNothing() throws Exception {
        startWithDictionary();
        type("ap");
        assertTrue(await(() -> list().getCount() == 2));
        type("cherry");
        assertTrue(await(() -> list().getCount() == 0));
    }

    @Test
    public void aTappedWordIsKeptInTheHistory() throws Exception {
        startWithDictionary();
        type("ap");
        assertTrue(await(() -> list().getCount() == 2));
        // the explanation stops where its reader reads the shared hidden key (TtsManager.java:234)
        assertThrows(LinkageError.class, () -> list().performItemClick(null, 1, 1));
        assertTrue(await(() -> DictLookup.getHistoryItems().size() == 1));
        assertEquals("apricot", DictLookup.getHistoryItems().get(0).getTitle());
    }

    @Test
    public void anOnlinePluginsEmptyExplanationIsReportedAsNoResult() throws Exception {
        main = (MainTabActivity) StartProgram.start(true);
        OnlineDicData data = new OnlineDicData();
        data.uuid = "1";
        data.word = "apricot";
        data.pluginName = "web";
        data.pluginPath = "web.js";
        boolean[] answered = {false, true};
        DictLookup.fetchOnlineExplain(data, (success, response) -> {
            answered[0] = true;
            answered[1] = success;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // the plugin finds nothing: its answer's explanation is empty (every hidden key decodes to "")
        shadowOf(DictLookup.webView).getLastEvaluatedJavascriptCallback().onReceiveValue("{\"\":\"\"}");
        assertTrue(answered[0]);
        assertFalse(answered[1]);
    }

    /** Picks the item of the main screen's options menu; returns the Intent it started. */
    private Intent openFromMenu(int itemId) throws Exception {
        main = (MainTabActivity) StartProgram.start(true);
        RoboMenu menu = new RoboMenu(main);
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        main.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        assertTrue(main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(itemId)));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void theDictionariesItemOpensDictionaryManagement() throws Exception {
        Intent install = openFromMenu(R.id.menu_dict);
        Robolectric.buildActivity(InstallDictActivity.class, install).setup();
        Intent manage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DictMngActivity.class.getName(), screen(manage));
        Robolectric.buildActivity(DictMngActivity.class, manage).setup();
    }

    @Test
    public void theOnlineDictionariesItemOpensTheirList() throws Exception {
        assertEquals(OnLineDictActivity.class.getName(), screen(openFromMenu(R.id.menu_online_dict)));
    }

    @Test
    public void theWifiTransferItemOpensItsScreen() throws Exception {
        assertEquals(WifiTransferActivity.class.getName(), screen(openFromMenu(R.id.menu_wifi_transfer)));
    }

    @Test
    public void theHistoryItemOpensTheHistory() throws Exception {
        assertEquals(HistoryRecordActivity.class.getName(), screen(openFromMenu(R.id.menu_history)));
    }
}
