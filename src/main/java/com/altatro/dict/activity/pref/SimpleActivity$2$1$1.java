/*
 * Subject click listener nested in the SimpleActivity$2$1 Runnable. It stores no activity of its
 * own and reaches one only through its parent chain, from parent to that parent's parent.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.ui.CourseListFragment;

class SimpleActivity$2$1$1 implements CourseListFragment.OnSubjectClickListener {
    final SimpleActivity$2$1 parent;

    static {
        NativeUtil.classes2Ini0(1867);
    }

    SimpleActivity$2$1$1(final SimpleActivity$2$1 parent) {
        this.parent = parent;
    }

    @Override
    public native void onSubjectClick(CourseSubject subject);
}
