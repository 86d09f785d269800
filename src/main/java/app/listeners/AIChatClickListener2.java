/*
 * Click listener bound to an AIChatFragment and an int index chosen at construction. The native
 * onClick receives the clicked View, while the index stays fixed for the life of each listener
 * instance.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatClickListener2 implements View.OnClickListener {

    public final AIChatFragment fragment;
    public final int index;

    static {
        NativeUtil.classes2Ini0(1531);
    }

    public AIChatClickListener2(AIChatFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final native void onClick(View view);
}
