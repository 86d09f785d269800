/*
 * Stores one WordCardPlayActivity for the native onClick that handles the click.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener16 implements View.OnClickListener {
    static {
        // Executed once per class initialization, ahead of the first constructor call.
        NativeUtil.classes2Ini0(1476);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener16(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
