/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import callback.FileListProvider;

public class FeedBackDetailBottomView extends FrameLayout {
    private FileListProvider listener;

    public FeedBackDetailBottomView(Context context) {
        super(context);
    }

    public void setListener(FileListProvider listener) {
        this.listener = listener;
    }

    public void showTicketClosed() {
        setEnabled(false);
    }
}
