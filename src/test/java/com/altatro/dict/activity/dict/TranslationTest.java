package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.AiTranscribeActivity;
import com.altatro.dict.activity.TranslationActivity;
import com.altatro.dict.model.AiTransStyleBase;
import com.altatro.dict.model.TransEngineModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.device.JsonHelper;
import app.media.Language;
import app.prefs.BaseApplication;
import app.ui.AiTranslator;

import trans.home.views.TransHomeFragmentKt;

/** The translation tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    /** Starts the program and shows the translation tab. */
    static TransHomeFragment translationTab() throws Exception {
        MainTabActivity main = (MainTabActivity) StartProgram.start(true);
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((BottomNavigationView) root.getChildAt(1)).setSelectedItemId(MainTabActivity.TAB_TRANS);
        return (TransHomeFragment) StartProgram.visibleTab(main);
    }

    /** Opens the activity the last click started. */
    static <T extends Activity> T next(Class<T> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void textTranslationReachesTheClientAndShowsItsFailure() throws Exception {
        TransHomeFragmentKt.findPrimaryTextView(translationTab()).performClick();
        TranslationActivity screen = next(TranslationActivity.class);
        ((EditText) screen.findViewById(R.id.et_trans_input)).setText("good morning");
        screen.findViewById(R.id.tv_translate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = screen.findViewById(R.id.tv_trans_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(screen.getString(R.string.trans_failed), error.getText().toString());
    }

    /** Picks the translation tab's menu item with the given title. */
    static void menu(TransHomeFragment tab, int title) {
        Menu menu = TransHomeFragmentKt.findToolbar(tab).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(tab.getString(title))) {
                TransHomeFragmentKt.findToolbar(tab).getMenu().performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
    }

    @Test
    public void theTabsMenuLeavesItemsItDidNotMakeToTheHost() throws Exception {
        TransHomeFragment tab = translationTab();
        assertFalse(new TransHomeFragment$2(tab).onMenuItemSelected(new RoboMenuItem(android.R.id.home)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void onlineEnginesOpenFromTheEngineListAndTheirRequestFailsToAMessage() throws Exception {
        menu(translationTab(), R.string.trans_home_engines);
        TranslationEngineActivity engines = next(TranslationEngineActivity.class);
        engines.findViewById(R.id.tv_add_online_engine).performClick();
        next(TranslateEngineOnlineActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addedStylesOpenFromTheEngineListAndTheirRequestFailsToAMessage() throws Exception {
        menu(translationTab(), R.string.trans_home_engines);
        next(TranslationEngineActivity.class).findViewById(R.id.tv_added_styles).performClick();
        next(TransStylesAddedActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedStyleIsListedAndChosenByATap() throws Exception {
        TransHomeFragment tab = translationTab();
        AiTransStyleBase style = new AiTransStyleBase();
        style.name = "Formal";
        style.type = AiTransStyleBase.TYPE_USER;
        BaseApplication.preferences.edit().putString("remote_api_styles", JsonHelper.toJson(Collections.singletonList(style))).apply();
        menu(tab, R.string.trans_home_styles);
        TransStylesLibActivity styles = next(TransStylesLibActivity.class);
        CheckBox row = (CheckBox) styles.getRecyclerView().getChildAt(0).findViewById(R.id.cb_style);
        assertEquals("Formal", row.getText().toString());
        styles.getRecyclerView().getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) styles.getRecyclerView().getChildAt(0).findViewById(R.id.cb_style)).isChecked());
    }

    @Test
    public void transcriptionOpensWithItsHistoryList() throws Exception {
        TransHomeFragmentKt.findImageButton(translationTab()).performClick();
        AiTranscribeActivity screen = next(AiTranscribeActivity.class);
        RecyclerView history = screen.findViewById(R.id.recyclerView1Id);
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void anEngineShownOrHiddenIsSavedAndShownAgain() throws Exception {
        TransHomeFragment tab = translationTab();
        TransEngineModel engine = new TransEngineModel();
        engine.name = "Bridge";
        AiTranslator.saveEngines(Collections.singletonList(engine));
        menu(tab, R.string.trans_home_engines);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TranslationEngineActivity> first = Robolectric.buildActivity(TranslationEngineActivity.class, intent).setup();
        RecyclerView list = first.get().findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.cb_engine_visible).performClick();
        first.pause().stop().destroy();
        TranslationEngineActivity again = Robolectric.buildActivity(TranslationEngineActivity.class, intent).setup().get();
        CheckBox row = ((RecyclerView) again.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.cb_engine_visible);
        assertEquals("Bridge", row.getText().toString());
        assertTrue(row.isChecked());
    }

    @Test
    public void aTargetLanguagePickedInItsDialogIsShown() throws Exception {
        TransHomeFragmentKt.findPrimaryTextView(translationTab()).performClick();
        TranslationActivity screen = next(TranslationActivity.class);
        TextView target = screen.findViewById(R.id.tv_target_lang);
        String before = target.getText().toString();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BaseQuickAdapter<?, ?> languages = (BaseQuickAdapter<?, ?>) ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.languageList)).getAdapter();
        languages.getOnItemClickListener().onItemClick(languages, null, 1);
        String chosen = ((Language) languages.getItem(1)).getDisplayName();
        assertNotEquals(before, chosen);
        assertEquals(chosen, target.getText().toString());
    }

    @Test
    public void engineSettingsOpenFromTheTranslationScreensEngineDialog() throws Exception {
        TransHomeFragmentKt.findPrimaryTextView(translationTab()).performClick();
        TranslationActivity screen = next(TranslationActivity.class);
        screen.findViewById(R.id.iv_engine_config).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_engine_setting).performClick();
        next(TranslationEngineActivity.class);
    }

    @Test
    public void blankTextIsNotSentForTranslation() throws Exception {
        TransHomeFragmentKt.findPrimaryTextView(translationTab()).performClick();
        TranslationActivity screen = next(TranslationActivity.class);
        ((EditText) screen.findViewById(R.id.et_trans_input)).setText("   ");
        screen.findViewById(R.id.tv_translate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.findViewById(R.id.tv_trans_error).getVisibility());
    }

    @Test
    public void aDeletedEngineIsGoneFromTheSavedList() throws Exception {
        TransHomeFragment tab = translationTab();
        TransEngineModel engine = new TransEngineModel();
        engine.id = 7;
        AiTranslator.saveEngines(Collections.singletonList(engine));
        menu(tab, R.string.trans_home_engines);
        TranslationEngineActivity engines = next(TranslationEngineActivity.class);
        ((RecyclerView) engines.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.ƚ).performClick();
        assertTrue(AiTranslator.getTransEngines().isEmpty());
    }

    @Test
    public void theDefaultStyleCannotBeUnchosen() throws Exception {
        TransHomeFragment tab = translationTab();
        BaseApplication.preferences.edit().putString("remote_api_styles", JsonHelper.toJson(Collections.singletonList(new AiTransStyleBase()))).apply();
        menu(tab, R.string.trans_home_styles);
        TransStylesLibActivity styles = next(TransStylesLibActivity.class);
        styles.getRecyclerView().getChildAt(0).performClick();
        assertTrue(styles.getStyleItems().get(0).isEnabled());
    }
}
