/*
 * Wraps an AccountFragment in a Runnable whose run() has a native body; loading the class first
 * calls NativeUtil.classes2Ini0.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountFragmentRunnable implements Runnable {
    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(162);
    }

    public AccountFragmentRunnable(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
