/*
 * Click listener holding a DictMngActivity; the native onClick gets the clicked view and can reach
 * the stored activity.
 */
package listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngClickListener implements View.OnClickListener {
    public final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(891);
    }

    public DictMngClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
