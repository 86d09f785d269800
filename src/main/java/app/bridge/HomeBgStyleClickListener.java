/*
 * Click listener holding the HomeBgStyleConfigActivity passed to its constructor; onClick has a
 * native body and gets the clicked view, after class initialization has called
 * NativeUtil.classes3Ini0.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.HomeBgStyleConfigActivity;

public final class HomeBgStyleClickListener implements View.OnClickListener {
    @Override
    public final native void onClick(View it);

    public final HomeBgStyleConfigActivity activity;

    static {
        NativeUtil.classes3Ini0(260);
    }

    public HomeBgStyleClickListener(HomeBgStyleConfigActivity activity) {
        this.activity = activity;
    }
}
