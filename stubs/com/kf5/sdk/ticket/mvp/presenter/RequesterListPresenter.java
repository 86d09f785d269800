/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.mvp.presenter;

import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.ticket.mvp.usecase.TicketUseCaseFactory;

import ticketview.LookFeedBackView;

public class RequesterListPresenter extends BasePresenter<LookFeedBackView> {
    public RequesterListPresenter(TicketUseCaseFactory.TicketUseCase useCase) {
    }

    public void loadData() {
        fail();
    }
}
