/*
 * Compares two values of any type T through a native compare; the class holds no state, so a
 * single instance can be shared.
 */
package com.altatro.dict.activity.dict

import androidx.core.app.NativeUtil
import java.util.Comparator

class ModelDescendingComparator<T> : Comparator<T> {
    override external fun compare(first: T, second: T): Int

    companion object {
        init {
            // Registers the native implementation of compare.
            NativeUtil.classes2Ini0(1782)
        }
    }
}
