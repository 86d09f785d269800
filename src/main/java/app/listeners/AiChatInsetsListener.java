package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.insets.InsetsListener;
import app.insets.WindowInsetsWrapper;

import com.altatro.dict.activity.dict.AIChatActivity;

public final class AiChatInsetsListener
        implements InsetsListener {

    public final AIChatActivity chatActivity;

    static { NativeUtil.classes2Ini0(1022); }

    public AiChatInsetsListener(final AIChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final native WindowInsetsWrapper Ϳ(
            View view, WindowInsetsWrapper insets);
}
