/*
 * Task holding one ReciteSearchFragment and one String, with a native run. The pair has the same
 * types that ReciteSearchFragment.applySearchText takes.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

public final class SearchTextRunnable implements Runnable {

    public final ReciteSearchFragment fragment;
    public final String text;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(450);
    }

    public SearchTextRunnable(ReciteSearchFragment reciteSearchFragment, String text) {
        this.fragment = reciteSearchFragment;
        this.text = text;
    }
}
