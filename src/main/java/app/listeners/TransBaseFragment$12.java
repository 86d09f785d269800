/*
 * Focus listener bound to the translation fragment. Android calls it with hasFocus true when the
 * view gains focus and false when it loses focus.
 */
package app.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class TransBaseFragment$12 implements View.OnFocusChangeListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1063);
    }

    TransBaseFragment$12(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onFocusChange(View v, boolean hasFocus);
}
