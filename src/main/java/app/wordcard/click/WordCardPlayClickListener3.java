/*
 * Stores a WordCardPlayActivity that the native onClick works with when a view is clicked.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener3 implements View.OnClickListener {
    static {
        // Executed once at class initialization with this class's fixed argument.
        NativeUtil.classes2Ini0(1013);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener3(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
