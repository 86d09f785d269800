/*
 * Click listener holding one WordCardPlayActivity for its native onClick, with no further fields.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener2 implements View.OnClickListener {
    static {
        // Class initialization runs this once, before any listener is constructed.
        NativeUtil.classes2Ini0(1131);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener2(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
