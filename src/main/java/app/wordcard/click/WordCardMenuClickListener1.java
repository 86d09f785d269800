/*
 * Click listener holding three references, a WordCardPlayActivity, a WordCardVoice and an
 * XMenuWindow, all set in the constructor and read by the native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.wordcard.callback.WordCardVoice;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.XMenuWindow;

public final class WordCardMenuClickListener1 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1461);
        }
        public final WordCardPlayActivity activity;
        public final WordCardVoice menu;
        /**
         * All three fields are final, so a listener stays bound to one activity, one WordCardVoice
         * and one window for its whole life.
         */
        public final XMenuWindow window;

    public WordCardMenuClickListener1(WordCardPlayActivity activity, WordCardVoice menu, XMenuWindow window) {
        this.activity = activity;
        this.menu = menu;
        this.window = window;
    }

    @Override
    public final native void onClick(View v) ;
}
