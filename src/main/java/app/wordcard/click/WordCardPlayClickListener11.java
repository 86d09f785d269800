/*
 * A View.OnClickListener bound to one WordCardPlayActivity, whose native onClick receives the
 * clicked view.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayClickListener11 implements View.OnClickListener {
    static {
        // Runs once, the first time the class is initialized.
        NativeUtil.classes2Ini0(1143);
    }
    public final WordCardPlayActivity activity;

    public WordCardPlayClickListener11(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v) ;
}
