package com.altatro.dict.activity.dict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.StartProgram;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.TranslationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
