/*
 * Click listener bound to one WordCardPlayActivity; onClick is native and receives the clicked
 * view.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener9 implements View.OnClickListener {
    static {
        // Executed once at class initialization with this class's fixed argument.
        NativeUtil.classes2Ini0(1098);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener9(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
