/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.db;

import android.content.Context;

import com.kf5.sdk.ticket.entity.Message;

public class TicketDatabase {
    public TicketDatabase(Context context) {
    }

    public void open() {
    }

    public void close() {
    }

    public void updateMessage(Message message) {
    }
}
