/*
 * BaseCallback for an array of CourseCategory results, bound to a SimpleActivity; success and
 * failure both go to native handlers, and onFailure gets an int code plus the exception.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseCategory;

import app.codec.BaseCallback;

class SimpleActivity$2 implements BaseCallback<CourseCategory[]> {
    final SimpleActivity activity;

    static {
        NativeUtil.classes2Ini0(831);
    }

    SimpleActivity$2(final SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(CourseCategory[] result);

    @Override
    public native void onFailure(int c, Exception e);
}
