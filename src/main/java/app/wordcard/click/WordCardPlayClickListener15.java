/*
 * A click listener bound to a WordCardPlayActivity; all click handling lives in the native
 * onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener15 implements View.OnClickListener {
    static {
        // Runs once, when the class is first initialized.
        NativeUtil.classes2Ini0(1473);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener15(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
