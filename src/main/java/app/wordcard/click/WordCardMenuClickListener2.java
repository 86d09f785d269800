/*
 * Click listener with the same three references as WordCardMenuClickListener1, a
 * WordCardPlayActivity, a WordCardVoice and an XMenuWindow, but with its own native onClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.wordcard.callback.WordCardVoice;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.XMenuWindow;

public final class WordCardMenuClickListener2 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1462);
        }
        public final WordCardPlayActivity activity;
        public final WordCardVoice menu;
        /**
         * Like the other two fields, fixed at construction; a different window needs a new
         * listener instance.
         */
        public final XMenuWindow window;

    public WordCardMenuClickListener2(WordCardPlayActivity activity, WordCardVoice menu, XMenuWindow window) {
        this.activity = activity;
        this.menu = menu;
        this.window = window;
    }

    @Override
    public final native void onClick(View v) ;
}
