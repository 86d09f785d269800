package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.epubkit.EpubSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The reader's settings menu: its switches and how a word is picked are kept for the next time. */
@RunWith(RobolectricTestRunner.class)
public class ReaderSettingsTest {

    @Test
    public void choicesAreKeptAndShownWhenTheMenuOpensAgain() {
        AppCompatActivity reader = Robolectric.setupActivity(AppCompatActivity.class);
        JniApi.init(reader);
        new ReaderMenuSetting(reader).show(reader.getWindow().getDecorView());
        Dialog menu = ReaderMenuSetting.Companion.getLastPopupWindow();
        menu.findViewById(R.id.radioSingleTap).performClick();
        menu.findViewById(R.id.rowFirst).performClick();
        assertTrue(EpubSettings.isSwitchEnabled(reader));
        menu.dismiss();

        new ReaderMenuSetting(reader).show(reader.getWindow().getDecorView());
        Dialog again = ReaderMenuSetting.Companion.getLastPopupWindow();
        assertTrue(((RadioButton) again.findViewById(R.id.radioSingleTap)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.radioNormal)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchFirst)).isChecked());
    }
}
