/*
 * Holds the fragment, the tapped action view, the user and the adapter position of a block
 * request, and passes the request's outcome to a BlackListResultRunnable posted on that view.
 */
package app.grammar;

import android.view.View;

import com.altatro.topics.io.entities.UserSampleInfo;

import callbacks.ResultCallback;

class BlackListCallback implements ResultCallback {
    final BlackListFragment fragment;
    final View view;
    final UserSampleInfo info;
    final int position;

    BlackListCallback(final BlackListFragment fragment, final View view, final UserSampleInfo info, final int position) {
        this.fragment = fragment;
        this.view = view;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onResult(boolean success, String message) {
        // Posting to the view moves the outcome handling onto the UI thread; the message argument
        // is not used.
        view.post(new BlackListResultRunnable(this, success));
    }

}
