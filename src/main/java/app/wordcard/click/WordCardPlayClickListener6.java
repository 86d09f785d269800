/*
 * Holds one WordCardPlayActivity reference; each click is handled by the native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener6 implements View.OnClickListener {
    static {
        // Runs once at class initialization with this class's own argument.
        NativeUtil.classes2Ini0(392);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener6(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
