/*
 * Click listener bound to one TransStyleCustomActivity. Each click forwards that activity and the
 * clicked View to the static TransStyleCustomActivity.onAddPromptClick, so the handler always runs
 * against the activity captured at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity;

public final class StyleCustomClick implements View.OnClickListener {
    public final TransStyleCustomActivity activity;

    static {
        NativeUtil.classes2Ini0(1051);
    }

    public StyleCustomClick(TransStyleCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TransStyleCustomActivity.onAddPromptClick(activity, v);
    }
}
