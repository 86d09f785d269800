/*
 * Keeps the WordCardPlayActivity it was built with for a View.OnClickListener whose onClick is
 * native; NativeUtil.classes2Ini0 runs once when the class loads.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardClickListener1 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(388);
    }

    public WordCardClickListener1(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
