/*
 * Click handler that keeps the RegActivity passed to its constructor in a final field; each tap
 * goes to the native onClick with the view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

public final class RegPrimaryClickListener implements View.OnClickListener {
    public final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(695);
    }

    public RegPrimaryClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
