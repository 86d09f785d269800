/*
 * Click listener that keeps one WordCardPlayActivity and handles clicks in its native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener5 implements View.OnClickListener {
    static {
        // Executed once per class initialization, before any instance exists.
        NativeUtil.classes2Ini0(403);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener5(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
