/*
 * Dialog dismiss listener bound to a WordCardPlayActivity; its native onDismiss is called with the
 * dialog once that dialog has been dismissed.
 */
package app.wordcard.click;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayDismissListener implements DialogInterface.OnDismissListener {
    static {
        // Runs once when the class is initialized, before the first listener is built.
        NativeUtil.classes2Ini0(1486);
        }
        public final WordCardPlayActivity activity;

    public WordCardPlayDismissListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog) ;
}
