/*
 * Confirm-dialog listener for the support-center entry, built by SuggestionAdapter when no user is
 * logged in. It reaches the activity through the adapter it holds. Its static onLoginResult opens
 * the support page or the login screen, while both dialog actions are native.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.DictCommonWebViewActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.ui.widget.html.ContentMode;

import app.codec.AppConstants;

import app.ui.HostCheck;
import app.ui.ConfirmListener;

class LoginConfirmListener implements ConfirmListener {

    final SuggestionAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1457);
    }

    LoginConfirmListener(final SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Example: isOk true opens DictCommonWebViewActivity on accountQuestionListUrl after
     * fillUrlParams, titled support_center in SUPPORT mode, and returns early. False starts
     * LoginActivity instead. The message argument is never read.
     */
    public static void onLoginResult(LoginConfirmListener listener, boolean isOk, String message) {
        if (isOk) {
            DictCommonWebViewActivity.open(listener.adapter.activity,
                    HostCheck.fillUrlParams(AppConstants.accountQuestionListUrl),
                    listener.adapter.activity.getString(R.string.support_center), ContentMode.SUPPORT);
            return;
        }
        listener.adapter.activity.startActivity(new Intent(listener.adapter.activity, LoginActivity.class));
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int type);
}
