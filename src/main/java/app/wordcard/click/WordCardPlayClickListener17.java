/*
 * Click listener keeping a WordCardPlayActivity reference for its native onClick and no other
 * state.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener17 implements View.OnClickListener {
    static {
        // Runs once when the class is initialized, before any instance exists.
        NativeUtil.classes2Ini0(1464);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener17(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
