/*
 * ActionCallback holding an AccountFragment, built the same way as AccountActionCallback and
 * AccountLoginActionCallback. Its only behavior is the native onAction, which receives one Object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import actions.ActionCallback;

public final class AccountRetryActionCallback implements ActionCallback {

    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(250);
    }

    public AccountRetryActionCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object object);
}
