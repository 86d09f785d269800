/*
 * Runnable that carries an AIChatFragment, an AIChatMessage and an int index into a native run.
 * The message reference is stored as given, so any change made to it before run executes is what
 * run sees.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.model.AIChatMessage;

public final class AIChatMessageTask implements Runnable {

    public final AIChatFragment fragment;
    public final AIChatMessage message;
    public final int index;

    static {
        NativeUtil.classes2Ini0(333);
    }

    public AIChatMessageTask(AIChatFragment fragment, AIChatMessage message, int index) {
        this.fragment = fragment;
        this.message = message;
        this.index = index;
    }

    @Override
    public final native void run();
}
