/*
 * Window-insets listener bound to a single AIChatActivity; onApplyWindowInsets is implemented
 * natively and returns the insets the view should use after this listener has handled them.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.altatro.dict.activity.dict.AIChatActivity;

public final class AiChatInsetsListener
        implements OnApplyWindowInsetsListener {

    public final AIChatActivity chatActivity;

    static { NativeUtil.classes2Ini0(1022); }

    public AiChatInsetsListener(final AIChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(
            View view, WindowInsetsCompat insets);
}
