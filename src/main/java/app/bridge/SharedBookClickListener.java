/*
 * Click listener bound to one SharedBookDetailActivity, which is stored at construction and never
 * reassigned. Its onClick is native, so Java code does no click handling here.
 */
package app.bridge;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SharedBookDetailActivity;

public final class SharedBookClickListener implements View.OnClickListener {

    public final SharedBookDetailActivity activity;

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(482);
    }

    public SharedBookClickListener(SharedBookDetailActivity sharedBookDetailActivity) {
        this.activity = sharedBookDetailActivity;
    }
}
