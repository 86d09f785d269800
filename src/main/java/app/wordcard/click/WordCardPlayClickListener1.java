/*
 * Click listener that holds one WordCardPlayActivity and handles the click in its native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener1 implements View.OnClickListener {
    static {
        // Runs once when the class is initialized, before any constructor call.
        NativeUtil.classes2Ini0(1153);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener1(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
