/*
 * ActionCallback that keeps a final reference to an AccountFragment, so its native onAction can
 * act on that fragment whenever the action fires.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import actions.ActionCallback;

public final class AccountActionCallback implements ActionCallback {

    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(295);
    }

    public AccountActionCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object object);
}
