/*
 * Click handler that stores the RegSuccessActivity given to its constructor; the reference is
 * final, and taps are handled by the native onClick.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegSuccessActivity;

public final class RegSuccessClickListener implements View.OnClickListener {
    public final RegSuccessActivity activity;

    static {
        NativeUtil.classes2Ini0(690);
    }

    public RegSuccessClickListener(RegSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
