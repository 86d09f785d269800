/*
 * Click listener bound to one TransStyleIntroActivity. Each click passes that activity and the
 * clicked View to the static TransStyleIntroActivity.onIntroClick, so the handler acts on the
 * activity captured at construction.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleIntroActivity;

public final class StyleIntroClick implements View.OnClickListener {
    public final TransStyleIntroActivity activity;

    static {
        NativeUtil.classes2Ini0(533);
    }

    public StyleIntroClick(TransStyleIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TransStyleIntroActivity.onIntroClick(activity, v);
    }
}
