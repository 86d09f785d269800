/*
 * Task holding one ReciteSearchFragment and one int state, with a native run. The constructor
 * takes the fragment first, opposite to the field declaration order.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

public final class SearchStateRunnable implements Runnable {

    public final int state;
    public final ReciteSearchFragment fragment;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(694);
    }

    public SearchStateRunnable(ReciteSearchFragment fragment, int i) {
        this.fragment = fragment;
        this.state = i;
    }
}
