/*
 * A no-argument callback that holds a reader fragment and its activity. Invoking it runs
 * applyBookFragment and returns Unit, so it can stand in wherever a Kotlin Function0 lambda is
 * expected.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.reader.base.BaseReaderFragment;

public final class BookFragmentAction implements Function0 {
    final BaseReaderFragment fragment;
    final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1654);
    }

    BookFragmentAction(BaseReaderFragment fragment, CommonReaderActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        applyBookFragment();
        // Function0 must return a value, and Unit.INSTANCE is the value Kotlin callers expect from
        // a callback that produces nothing.
        return Unit.INSTANCE;
    }

    public native void applyBookFragment();
}
