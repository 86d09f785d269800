package com.altatro.custom.kf5;

import com.kf5.sdk.system.base.BaseMvpActivity;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.system.mvp.view.BaseView;

// Base of the app's own support-chat screens, built on the chat SDK's presenter-loading activity.
public abstract class CustomKFBaseActivity<P extends BasePresenter<V>, V extends BaseView> extends BaseMvpActivity<P, V> {
}
