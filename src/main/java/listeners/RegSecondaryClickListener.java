/*
 * Click handler bound at construction to one RegActivity, held in a public final field; the native
 * onClick handles each tap with the view.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegActivity;

public final class RegSecondaryClickListener implements View.OnClickListener {
    public final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(688);
    }

    public RegSecondaryClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
