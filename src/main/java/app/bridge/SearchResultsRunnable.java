/*
 * Task holding one ReciteSearchFragment and one List, both fixed at construction, with a native
 * run. The pair has the same types that ReciteSearchFragment.showSearchResults takes.
 */
package app.bridge;

import androidx.core.app.NativeUtil;

import java.util.List;

public final class SearchResultsRunnable implements Runnable {

    public final ReciteSearchFragment fragment;
    public final List list;

    @Override
    public native void run();

    static {
        NativeUtil.classes3Ini0(134);
    }

    public SearchResultsRunnable(ReciteSearchFragment reciteSearchFragment, List list) {
        this.fragment = reciteSearchFragment;
        this.list = list;
    }
}
