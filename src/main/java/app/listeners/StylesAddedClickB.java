/*
 * Second click listener bound to one TransStylesAddedActivity, fixed at construction. Its onClick
 * is native and receives only the clicked View beyond the stored activity.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class StylesAddedClickB implements View.OnClickListener {
    public final TransStylesAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(532);
    }

    public StylesAddedClickB(TransStylesAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
