/*
 * Confirm/cancel listener bound to the translation fragment. A confirm passes an int position and
 * a cancel passes nothing. Both handlers are implemented natively.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import app.ui.ConfirmListener;

class TransBaseFragment$10 implements ConfirmListener {

    final TransBaseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1072);
    }

    TransBaseFragment$10(final TransBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void doConfirmAction(int position);

    @Override
    public native void doCancelAction();
}
