/*
 * Holds the fragment, the tapped action view and the adapter position of a follow request. On a
 * result it posts a FollowResultRunnable to that view, so the outcome is handled on the UI thread.
 */
package app.grammar;

import android.view.View;

import callbacks.ResultCallback;

class FollowResultCallback implements ResultCallback {
    final UserListFragment fragment;
    final View view;
    final int position;

    FollowResultCallback(final UserListFragment fragment, final View view, final int position) {
        this.fragment = fragment;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onResult(boolean success, String message) {
        view.post(new FollowResultRunnable(this, success));
    }

}
