/*
 * Stores a final WordCardPlayActivity, given at construction, for a click listener with a native
 * onClick; loading the class first calls NativeUtil.classes2Ini0.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardClickListener2 implements View.OnClickListener {
    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(384);
    }

    public WordCardClickListener2(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
