/*
 * A View.OnClickListener that holds one WordCardPlayActivity and hands the click to its native
 * onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener18 implements View.OnClickListener {
    static {
        // Executed once at class initialization with this class's own argument.
        NativeUtil.classes2Ini0(1496);
        }
        public final WordCardPlayActivity activity;

    public WordCardPlayClickListener18(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
