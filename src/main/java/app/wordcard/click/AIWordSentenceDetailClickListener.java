/*
 * Click listener for one AIWordSentenceView; Android calls onClick on the UI thread, and the
 * handling is done natively with the stored view.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

// 点击事件
public final class AIWordSentenceDetailClickListener implements View.OnClickListener {
    public final AIWordSentenceView view;

    public AIWordSentenceDetailClickListener(AIWordSentenceView view) {
        this.view = view;
    }

    static {
        NativeUtil.classes2Ini0(1552);
    }

    @Override
    public native void onClick(View view);
}
