/*
 * Click listener bound to one TransStyleCustomActivity. Each click forwards that activity and the
 * clicked View to the static TransStyleCustomActivity.onHelpClick, so the handler always runs
 * against the activity captured at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class StyleCustomClickAlt implements View.OnClickListener {
    public final TransStyleCustomActivity activity;

    static {
        NativeUtil.classes2Ini0(955);
    }

    public StyleCustomClickAlt(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TransStyleCustomActivity.onHelpClick(activity, v);
    }
}
