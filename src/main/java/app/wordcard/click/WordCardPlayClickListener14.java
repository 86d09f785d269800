/*
 * Click listener with one final WordCardPlayActivity field, used by its native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener14 implements View.OnClickListener {
    static {
        // Executed once at class initialization with this class's fixed argument.
        NativeUtil.classes2Ini0(1526);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener14(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
