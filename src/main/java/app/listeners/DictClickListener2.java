/*
 * Click listener bound to a SearchTask given at construction; the native onClick receives the
 * clicked view and reaches the task through the field.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SearchTask;

public final class DictClickListener2 implements View.OnClickListener {
    public final SearchTask owner;

    static { NativeUtil.classes2Ini0(1480); }

    public DictClickListener2(final SearchTask owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
