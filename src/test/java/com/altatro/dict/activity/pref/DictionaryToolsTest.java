package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.activity.dict.SingleDictionarySearchActivity;
import com.altatro.dict.service.DictDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The dictionary tools: a dictionary's word list. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryToolsTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
    }

    /** Installs a dictionary of these entries from the management screen and opens its detail screen. */
    private static DictDetailActivity openDetail(Activity main, String entries) throws Exception {
        DictNavigator.openInstallDict(main);
        Robolectric.buildActivity(InstallDictActivity.class, next()).setup();
        ActivityController<DictMngActivity> controller = Robolectric.buildActivity(DictMngActivity.class, next()).setup();
        DictMngActivity mng = controller.get();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fruits.txt");
        Files.write(file.toPath(), entries.getBytes(StandardCharsets.UTF_8));
        mng.onOptionsItemSelected(new RoboMenuItem(DictMngActivity.REQUEST_IMPORT));
        Intent pick = shadowOf(mng).getNextStartedActivityForResult().intent;
        shadowOf(mng).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Robolectric.buildActivity(InstallDictActivity.class, next()).setup();
        controller.pause().resume();
        RecyclerView list = mng.findViewById(R.id.recycler_view);
        layout(list);
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(mng).getNextStartedActivityForResult().intent;
        DictDownloadService service = Robolectric.buildService(DictDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(mng, DictDownloadService.class), service.onBind(null));
        return Robolectric.buildActivity(DictDetailActivity.class, detailIntent).setup().get();
    }

    @Test
    public void allWordsOfADictionaryAreListedAndOpen() throws Exception {
        DictDetailActivity detail = openDetail(StartProgram.start(true), "pear\ta fruit\napple\t<b>a fruit</b>\napricot\tan orange fruit\n");
        detail.findViewById(R.id.dict_search_all_word).performClick();
        SingleDictionarySearchActivity words = Robolectric.buildActivity(SingleDictionarySearchActivity.class, next()).setup().get();
        RecyclerView list = words.findViewById(R.id.recycler_view);
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("pear", ((TextView) list.getChildAt(0).findViewById(R.id.result_text)).getText().toString());
        list.getChildAt(2).performClick();
        Intent open = next();
        assertEquals(HtmlViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("apricot", ((DBIndex) open.getParcelableExtra(DBIndex.IntentExtraName())).word);
    }

    @Test
    public void typingJumpsToTheFirstWordItStarts() throws Exception {
        StringBuilder entries = new StringBuilder();
        for (int i = 0; i < 100; i++) {
            entries.append(i == 50 ? "Zebra\ta striped horse\nzero\tnothing\n" : "").append("word").append(i).append("\tan entry\n");
        }
        DictDetailActivity detail = openDetail(StartProgram.start(true), entries.toString());
        detail.findViewById(R.id.dict_search_all_word).performClick();
        SingleDictionarySearchActivity words = Robolectric.buildActivity(SingleDictionarySearchActivity.class, next()).setup().get();
        RecyclerView list = words.findViewById(R.id.recycler_view);
        ((TextView) words.findViewById(R.id.search_edit_text)).setText("ze");
        layout(list);
        assertEquals("Zebra", ((TextView) list.getChildAt(0).findViewById(R.id.result_text)).getText().toString());
        ((TextView) words.findViewById(R.id.search_edit_text)).setText("word5");
        layout(list);
        assertEquals("word5", ((TextView) list.getChildAt(0).findViewById(R.id.result_text)).getText().toString());
    }
}
