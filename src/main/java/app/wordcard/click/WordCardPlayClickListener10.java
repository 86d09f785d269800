/*
 * Click listener keeping a single WordCardPlayActivity reference; the click itself is handled by
 * the native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener10 implements View.OnClickListener {
    static {
        // Executed once at class initialization with this class's own fixed argument.
        NativeUtil.classes2Ini0(1152);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener10(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
