/*
 * Looks up the first clipboard item, coerced to text and trimmed, in the dictionary view, then
 * closes. The lookup waits for the first gain of window focus and runs only once.
 */
package com.altatro.dict.activity.dict;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;
import com.altatro.dict.DictNavigator;
import com.altatro.dict.activity.BaseActivity;

public class ClipboardLookupActivity extends BaseActivity {

    private boolean isLoaded;

    static {
        NativeUtil.classes2Ini0(449);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getDictTheme() {
        return super.getDictTheme();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Android 10 and later let only the focused app read the clipboard, so reading waits for
        // focus.
        if (!hasFocus || isLoaded) {
            return;
        }
        // Set before reading so that a later focus change cannot open a second view.
        isLoaded = true;
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            DictNavigator.openHtmlView(this, new DBIndex(clip.getItemAt(0).coerceToText(this).toString().trim(), null));
        }
        // Finishes whether or not a view was opened, so an empty clipboard just closes the screen.
        finish();
    }


}
