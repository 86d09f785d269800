package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.TransWebviewActivity;
import com.altatro.dict.activity.dict.dsbridge.trans.TransWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The web translation page and the custom translation style screen. */
@RunWith(RobolectricTestRunner.class)
public class TransWebAndStylesTest {

    /** Opens a screen that no code starts from the main screen, its host. */
    static <T extends Activity> T open(Activity host, Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(host, screen)).setup().get();
    }

    @Test
    public void webPageLoadsTheTypedAddress() throws Exception {
        TransWebviewActivity web = open(StartProgram.start(true), TransWebviewActivity.class);
        EditText input = web.findViewById(R.id.et_trans_web_search);
        input.setText("example.org");
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/", shadowOf(web.getWebBrowserFragment().getWebView()).getLastLoadedUrl());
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
    public void aStyleWithoutANameIsNotSaved() throws Exception {
        TransStyleCustomActivity custom = open(StartProgram.start(true), TransStyleCustomActivity.class);
        custom.findViewById(R.id.btn_style_save).performClick();
        assertFalse(custom.isFinishing());
        assertEquals(custom.getString(R.string.trans_style_name_empty), ShadowToast.getTextOfLatestToast());
    }
}
