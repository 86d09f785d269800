/*
 * A click listener with a single final WordCardPlayActivity field, read by the native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener4 implements View.OnClickListener {
    static {
        // Runs once when the class is first initialized.
        NativeUtil.classes2Ini0(446);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener4(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
