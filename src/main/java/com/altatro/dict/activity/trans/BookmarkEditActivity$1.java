/*
 * A ResultCodeListener that holds a ResultCallback. Both code handlers, Ϳ and Ԩ, are native and
 * take only an int code. The stored callback is their only other input.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import callbacks.ResultCallback;

public final class BookmarkEditActivity$1 implements EuUtil.ResultCodeListener
{
    final ResultCallback callback;

    static {
        NativeUtil.classes2Ini0(583);
    }
    
    BookmarkEditActivity$1(final ResultCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public native void Ϳ(final int code);
    
    @Override
    public native void Ԩ(final int code);
}
