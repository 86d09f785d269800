/*
 * A ResultCodeListener that holds a BookmarkEditActivity. Its two native code handlers, Ϳ and Ԩ,
 * take an int code and reach the activity through the stored field.
 */
package com.altatro.dict.activity.trans;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class BookmarkEditActivity$2 implements EuUtil.ResultCodeListener
{
    final BookmarkEditActivity activity;

    static {
        NativeUtil.classes2Ini0(582);
    }
    
    BookmarkEditActivity$2(final BookmarkEditActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public native void Ϳ(final int code);
    
    @Override
    public native void Ԩ(final int code);
}
