/*
 * Holds a WordCardPlayActivity and handles each click through the native onClick declared below.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener13 implements View.OnClickListener {
    static {
        // Runs once when the class is first initialized, before instances exist.
        NativeUtil.classes2Ini0(1525);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener13(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
