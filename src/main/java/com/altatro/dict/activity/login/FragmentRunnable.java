/*
 * Runnable that keeps a LoginFragment$4 reference in a public final field for use by its natively
 * implemented run method.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

public final class FragmentRunnable implements Runnable {
    public final LoginFragment$4 parent;

    static {
        NativeUtil.classes2Ini0(258);
    }

    public FragmentRunnable(final LoginFragment$4 loginFragmentActivity) {
        this.parent = loginFragmentActivity;
    }

    @Override
    public final native void run();
}
