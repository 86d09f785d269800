/*
 * A second OnlineSyncActivity click listener, separate from the first, holding the activity as
 * owner for its native onClick.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncClickListener2 implements View.OnClickListener {
    public final OnlineSyncActivity owner;

    static {
        NativeUtil.classes2Ini0(1129);
    }

    public OnlineSyncClickListener2(OnlineSyncActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
