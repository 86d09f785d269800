/*
 * Stand-in for the KF5 support-chat SDK, which no registry serves: only the members the app and the
 * SDK screens kept in src/main/java call. It talks to no server: loads and sends end in an error.
 */
package com.kf5.sdk.ticket.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RatingReceiver extends BroadcastReceiver {
    public interface RatingListener {
        void onRatingChanged(int rating, String ratingContent);
    }

    private RatingListener listener;

    public void setListener(RatingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
