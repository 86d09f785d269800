/*
 * Runnable pairing an AIWordSentenceView with one AiTranslator.AIChatItem, both captured at
 * construction, so the native run works on that item reference even if the caller later moves on.
 */
package app.wordcard.click;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

import app.ui.AiTranslator;

public final class AIWordSentenceSectionRunnable implements Runnable {
    public final AIWordSentenceView view;
    public final AiTranslator.AIChatItem item;

    public AIWordSentenceSectionRunnable(AIWordSentenceView view, AiTranslator.AIChatItem item) {
        this.view = view;
        this.item = item;
    }

    static {
        NativeUtil.classes2Ini0(1568);
    }

    @Override
    public native void run();
}
