/*
 * ActionCallback bound to an AccountFragment at construction. Its native onAction receives a
 * single Object argument, and the fragment is its only stored state.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import actions.ActionCallback;

public final class AccountLoginActionCallback implements ActionCallback {

    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(1844);
    }

    public AccountLoginActionCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object object);
}
