package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener without state; the work is done in native code.
 */
public final class StaticClickListener implements View.OnClickListener {

    static { NativeUtil.classes2Ini0(1497); }

    public StaticClickListener() {}

    @Override
    public final native void onClick(View v);
}
