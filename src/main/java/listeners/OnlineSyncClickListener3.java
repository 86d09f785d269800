/*
 * Click handler that stores the OnlineSyncActivity passed to its constructor in a public final
 * field; each tap is handled by the native onClick with the clicked view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncClickListener3 implements View.OnClickListener {
    public final OnlineSyncActivity activity;

    static {
        NativeUtil.classes2Ini0(1130);
    }

    public OnlineSyncClickListener3(OnlineSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
