/*
 * Click listener that passes the stored RootCardView and the clicked view to the static
 * RootCardView.onSettingClick.
 */
package app.wordcard.click;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.RootCardView;

public final class RootCardClickListener implements View.OnClickListener {
    static {
        // Runs once on class initialization, before any listener instance exists.
        NativeUtil.classes2Ini0(1532);
    }
    public final RootCardView view;

    public RootCardClickListener(RootCardView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        RootCardView.onSettingClick(view, v);
    }
}
