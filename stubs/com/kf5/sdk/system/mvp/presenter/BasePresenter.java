/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.system.mvp.presenter;

import com.kf5.sdk.system.mvp.view.BaseView;

public class BasePresenter<V extends BaseView> {
    public static final String UNAVAILABLE = "support chat is not available";

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    // Every request of this stand-in fails.
    protected void fail() {
        if (view != null) {
            view.showError(-1, UNAVAILABLE);
        }
    }
}
