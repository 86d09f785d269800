/*
 * A BaseCallback<String> that wraps another BaseCallback and has native onResult and onFailure.
 * Its static helper shows a start page's need_logout text as a toast on the current activity.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictStartPageContent;

import app.prefs.BaseApplication;

import app.codec.BaseCallback;

import app.ui.PopupShower;

class LogoutResultCallback implements BaseCallback<String> {
    final BaseCallback callback;

    static {
        // Runs once at class initialization, before any instance or native callback is used.
        NativeUtil.classes2Ini0(1440);
    }

    LogoutResultCallback(final BaseCallback callback) {
        this.callback = callback;
    }

    @Override
    native public void onResult(final String text);

    @Override
    native public void onFailure(final int n, final Exception ex);

    public static void handleLogout(final DictStartPageContent startPage) {
        // Passes duration 0 to PopupShower.showToast.
        PopupShower.showToast(BaseApplication.getCurrentActivity(), startPage.need_logout, 0);
    }
}
