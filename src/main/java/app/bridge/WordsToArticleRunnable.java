/*
 * Runnable bound to an AIWordsToArticleFragment whose native run acts on that fragment; a static
 * initializer makes one native setup call at class load.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class WordsToArticleRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(56);
    }

    public final AIWordsToArticleFragment fragment;

    public WordsToArticleRunnable(AIWordsToArticleFragment fragment) {
        this.fragment = fragment;
    }

    // Implemented in native code.
    @Override
    public final native void run();
}
