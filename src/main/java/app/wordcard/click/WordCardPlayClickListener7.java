/*
 * A View.OnClickListener bound to a WordCardPlayActivity, with the click handled natively.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener7 implements View.OnClickListener {
    static {
        // Executed once, the first time the class is initialized.
        NativeUtil.classes2Ini0(1253);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener7(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
