/*
 * Click listener that stores a WordCardPlayActivity for its native onClick and keeps no other
 * state.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener12 implements View.OnClickListener {
    static {
        // Class initialization runs this exactly once per loaded class.
        NativeUtil.classes2Ini0(1141);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener12(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
