/*
 * Comparator over strings that holds one ExplainFragment; compare is declared native, and class
 * initialization calls NativeUtil.classes2Ini0 first.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

class StringComparator implements Comparator<String>{
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(846);
    }

    StringComparator(final ExplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native int compare(String lhs,String rhs);
}
