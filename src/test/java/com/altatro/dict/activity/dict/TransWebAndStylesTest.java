package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.TransWebviewActivity;
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;
import com.altatro.dict.model.AiTransComplexStyle;
import com.altatro.dict.model.ChatSettingModel;
import com.altatro.dict.ui.widget.EuSpinner;

import app.ui.RemoteApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web translation page and the custom translation style screen. */
@RunWith(RobolectricTestRunner.class)
public class TransWebAndStylesTest {

    /** Opens a screen that no code starts from the main screen, its host. */
    static <T extends Activity> T open(Activity host, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(host, screen)).setup().get();
    }

    @Test
    public void webPageLoadsTheTypedAddressThenSharesAndCopiesIt() throws Exception {
        TransWebviewActivity web = open(StartProgram.start(true), TransWebviewActivity.class);
        EditText input = web.findViewById(R.id.et_trans_web_search);
        input.setText("example.org");
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/", shadowOf(web.getWebBrowserFragment().getWebView()).getLastLoadedUrl());
        web.findViewById(R.id.ib_trans_web_share).performClick();
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals("http://example.org/", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        web.findViewById(R.id.ib_trans_web_copy).performClick();
        assertEquals(web.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuOpensThePluginConfigurationWindow() throws Exception {
        TransWebviewActivity web = open(StartProgram.start(true), TransWebviewActivity.class);
        web.findViewById(R.id.ib_trans_web_menu).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.transConfigWebViewId));
    }

    @Test
    public void backStepsThroughTheVisitedPagesThenLeaves() throws Exception {
        TransWebviewActivity web = open(StartProgram.start(true), TransWebviewActivity.class);
        TransWebView page = web.getWebBrowserFragment().getWebView();
        shadowOf(page).pushEntryToHistory("http://example.org/a");
        shadowOf(page).pushEntryToHistory("http://example.org/b");
        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aCustomStyleIsSavedAndListedInTheLibrary() throws Exception {
        TransHomeFragment tab = TranslationTest.translationTab();
        open(tab.requireActivity(), TransStyleIntroActivity.class).findViewById(R.id.btn_style_intro).performClick();
        TransStyleCustomActivity custom = TranslationTest.next(TransStyleCustomActivity.class);
        ((EditText) custom.findViewById(R.id.et_style_name)).setText("Formal");
        ((EditText) custom.findViewById(R.id.et_style_prompt)).setText("Translate formally");
        custom.findViewById(R.id.btn_style_save).performClick();
        assertTrue(custom.isFinishing());
        TranslationTest.menu(tab, R.string.trans_home_styles);
        TransStylesLibActivity styles = TranslationTest.next(TransStylesLibActivity.class);
        assertEquals("Formal", ((CheckBox) styles.getRecyclerView().getChildAt(0).findViewById(R.id.cb_style)).getText().toString());
    }

    @Test
    public void anAddedPromptStepKeepsItsTextAndTheExamplesOpen() throws Exception {
        TransStyleCustomActivity custom = open(StartProgram.start(true), TransStyleCustomActivity.class);
        custom.findViewById(R.id.tv_style_add_prompt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText step = ((RecyclerView) custom.findViewById(R.id.rv_style_prompts)).getChildAt(0).findViewById(R.id.et_prompt_content);
        step.requestFocus();
        step.setText("Keep it short");
        assertEquals("Keep it short", custom.getUserStyle().prompts.get(0).prompt);
        custom.findViewById(R.id.tv_style_help).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSecondSavedStyleLeavesTheFirstStylesStepsInPlace() throws Exception {
        TransHomeFragment tab = TranslationTest.translationTab();
        for (String name : new String[]{"Formal", "Plain"}) {
            open(tab.requireActivity(), TransStyleIntroActivity.class).findViewById(R.id.btn_style_intro).performClick();
            TransStyleCustomActivity custom = TranslationTest.next(TransStyleCustomActivity.class);
            custom.findViewById(R.id.tv_style_add_prompt).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            EditText step = ((RecyclerView) custom.findViewById(R.id.rv_style_prompts)).getChildAt(0).findViewById(R.id.et_prompt_content);
            step.requestFocus();
            step.setText("Step of " + name);
            custom.findViewById(R.id.btn_style_save).performClick();
        }
        assertEquals("Step of Formal", ((AiTransComplexStyle) RemoteApi.getStyles().get(0)).prompts.get(0).prompt);
    }

    /** Opens the chat settings from the chat screen's settings button. */
    static AIChatSettingActivity chatSettings(TransHomeFragment tab) {
        AIChatActivity.INSTANCE.ԫ(tab.requireActivity(), "");
        TranslationTest.next(AIChatActivity.class).findViewById(R.id.secondaryImageView).performClick();
        return TranslationTest.next(AIChatSettingActivity.class);
    }

    @Test
    public void aChosenChatLevelIsSavedAndShownAgain() throws Exception {
        TransHomeFragment tab = TranslationTest.translationTab();
        AIChatSettingActivity settings = chatSettings(tab);
        RecyclerView list = settings.findViewById(R.id.rv_chat_setting);
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(settings.findViewById(R.id.btn_chat_setting_save).isEnabled());
        ((EuSpinner) list.getChildAt(0).findViewById(R.id.sp_setting)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.btn_chat_setting_save).performClick();
        assertTrue(settings.isFinishing());
        assertEquals("2", ChatSettingModel.getChatSetting().getChatLevel());
        RecyclerView again = ((RecyclerView) chatSettings(tab).findViewById(R.id.rv_chat_setting));
        assertEquals(2, ((EuSpinner) again.getChildAt(0).findViewById(R.id.sp_setting)).getSelectedItemPosition());
    }
}
