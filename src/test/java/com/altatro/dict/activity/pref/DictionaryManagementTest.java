package com.altatro.dict.activity.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.DictNavigator;
import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.dict.InstallDictActivity;
import com.altatro.dict.service.DictDownloadService;
import com.altatro.dict.ui.widget.ListViewItem;
import com.altatro.dict.util.JniApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Installing a dictionary file, listing, searching and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryManagementTest {

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** From the explanation view's install link to the management screen, whose import installs the file. */
    private static DictMngActivity installFromManagement(Activity main) throws Exception {
        DictNavigator.openInstallDict(main);
        Robolectric.buildActivity(InstallDictActivity.class, next()).setup();
        ActivityController<DictMngActivity> controller = Robolectric.buildActivity(DictMngActivity.class, next()).setup();
        DictMngActivity mng = controller.get();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fruits.txt");
        Files.write(file.toPath(), "apple\t<b>a fruit</b>\napricot\tan orange fruit\n".getBytes(StandardCharsets.UTF_8));
        mng.onOptionsItemSelected(new RoboMenuItem(DictMngActivity.REQUEST_IMPORT));
        Intent pick = shadowOf(mng).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(mng).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Robolectric.buildActivity(InstallDictActivity.class, next()).setup();
        controller.pause().resume();
        return mng;
    }

    @Test
    public void installedDictionaryIsListedAndSearched() throws Exception {
        DictMngActivity mng = installFromManagement(StartProgram.start(true));
        RecyclerView list = mng.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        ArrayList<ListViewItem> found = new ArrayList<>();
        assertTrue(JniApi.searchWord(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), "ap", found, new int[2]));
        assertEquals("apple", found.get(0).getTitle());
    }

    @Test
    public void deletingFromTheDetailScreenRemovesTheDictionary() throws Exception {
        DictMngActivity mng = installFromManagement(StartProgram.start(true));
        RecyclerView list = mng.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        Intent detailIntent = shadowOf(mng).getNextStartedActivityForResult().intent;
        DictDownloadService service = Robolectric.buildService(DictDownloadService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(mng, DictDownloadService.class), service.onBind(null));
        DictDetailActivity detail = Robolectric.buildActivity(DictDetailActivity.class, detailIntent).setup().get();
        assertEquals("fruits", ((TextView) detail.findViewById(R.id.dict_name)).getText().toString());
        detail.onOptionsItemSelected(new RoboMenuItem(101));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        shadowOf(mng).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(JniApi.searchWord(JniApi.ptr_DicLib(), JniApi.ptr_cg(), JniApi.ptr_Customize(), "ap", new ArrayList<>(), new int[2]));
    }

    @Test
    public void mainPageItemsKeepTheirChoice() throws Exception {
        Activity main = StartProgram.start(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        prefs.edit().putString("item_mng_items", "[{\"id\":\"a\",\"name\":\"Examples\"},{\"id\":\"b\",\"name\":\"Phrases\"}]").commit();
        ItemMngActivity.start(main);
        ActivityController<ItemMngActivity> controller = Robolectric.buildActivity(ItemMngActivity.class, next()).setup();
        RecyclerView list = controller.get().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Phrases", ((TextView) list.getChildAt(1).findViewById(R.id.list_title)).getText().toString());
        list.getChildAt(0).findViewById(R.id.list_checkbox).performClick();
        controller.pause();
        assertTrue(prefs.getString("item_mng_items", "").contains("\"selected\":false"));
    }

    @Test
    public void onlineDictionaryListFailsBackToARetry() throws Exception {
        Activity main = StartProgram.start(true);
        main.startActivity(new Intent(main, DictMngActivity.class));
        DictMngActivity mng = Robolectric.buildActivity(DictMngActivity.class, next()).setup().get();
        mng.onOptionsItemSelected(new RoboMenuItem(DictMngActivity.REQUEST_DOWNLOAD));
        Intent route = shadowOf(mng).getNextStartedActivityForResult().intent;
        DictMngOlnCategoryActivity online = Robolectric.buildActivity(DictMngOlnCategoryActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog failed = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals(View.GONE, online.findViewById(R.id.logo_view).getVisibility());
        failed.getButton(-1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(failed, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
