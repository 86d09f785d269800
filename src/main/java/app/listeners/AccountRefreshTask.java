/*
 * Runnable holding one AccountFragment, set once in the constructor, for its native run to work on
 * when the Runnable executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountRefreshTask implements Runnable {

    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(310);
    }

    public AccountRefreshTask(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
