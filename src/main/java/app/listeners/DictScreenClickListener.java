/*
 * Click listener for a DictLoadingActivity; since DictBaseScreen extends that class, a
 * DictBaseScreen can be passed as owner too. onClick is native.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictLoadingActivity;

public final class DictScreenClickListener implements View.OnClickListener {
    public final DictLoadingActivity owner;

    static { NativeUtil.classes2Ini0(417);}

    public DictScreenClickListener(final DictLoadingActivity owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
