/*
 * Stateless click listener with no fields; its native onClick gets only the clicked View.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class AIWordSentenceNoopClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1188);
    }

    @Override
    public native void onClick(View view);
}
