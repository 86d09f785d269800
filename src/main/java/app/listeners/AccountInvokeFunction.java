/*
 * Exposes AccountFragment.callCreateAdapter as a Kotlin Function0, so each invoke() returns
 * whatever that static call yields for the fragment captured at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import kotlin.jvm.functions.Function0;

public final class AccountInvokeFunction implements Function0 {
    public final AccountFragment fragment;

    static {
        NativeUtil.classes2Ini0(999);
    }

    public AccountInvokeFunction(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return AccountFragment.callCreateAdapter(fragment);
    }
}
