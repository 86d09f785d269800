/*
 * Click listener storing a WordCardPlayActivity for its native onClick and nothing else.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener8 implements View.OnClickListener {
    static {
        // Runs once when the class is initialized, ahead of any constructor call.
        NativeUtil.classes2Ini0(1250);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener8(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
