/*
 * Comparator that wraps a Kotlin Function2 given at construction. Its compare is native.
 * TransResultSortFunction is a Function2 in this package.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class TransResultComparator implements Comparator {
    static {
        NativeUtil.classes2Ini0(610);
    }

    public TransResultComparator(Function2 sortFunction) {
        this.sortFunction = sortFunction;
    }

    @Override
    public final native int compare(Object first, Object second);

    public final Function2 sortFunction;
}
