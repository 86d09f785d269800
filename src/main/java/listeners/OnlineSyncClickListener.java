/*
 * Click listener whose stored activity field is named owner; the native onClick receives the
 * tapped view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.OnlineSyncActivity;

public final class OnlineSyncClickListener implements View.OnClickListener {
    public final OnlineSyncActivity owner;

    static {
        NativeUtil.classes2Ini0(1135);
    }

    public OnlineSyncClickListener(OnlineSyncActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
