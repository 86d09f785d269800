/*
 * Runnable holding an AIChatFragment and an AiTranslator.AIChatItem. The constructor stores the
 * item reference as passed without copying it, so changes to that item before run executes are
 * visible to run.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.AiTranslator;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatItemRefTask implements Runnable {

    public final AIChatFragment fragment;
    public final AiTranslator.AIChatItem ref;

    static {
        NativeUtil.classes2Ini0(1534);
    }

    public AIChatItemRefTask(AIChatFragment fragment, AiTranslator.AIChatItem ref) {
        this.fragment = fragment;
        this.ref = ref;
    }

    @Override
    public final native void run();
}
